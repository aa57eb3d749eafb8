/*
 * Connects CreateQRCodeActivity to its layout: it fills the text field and image field, and routes
 * the long press and the button click through CreateQRCodeLongClickListener and
 * CreateQRCodeClickListener. unbind nulls the fields, detaches both listeners and may run only
 * once.
 */
package com.ly.easykit.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ly.easykit.R;

public class CreateQRCodeActivity_ViewBinding implements Unbinder {
    private CreateQRCodeActivity target;

    private View ivCreateQrcodeView;
    private View btCreateQrcodeView;

    @UiThread
    public CreateQRCodeActivity_ViewBinding(CreateQRCodeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @Override
    @CallSuper
    public void unbind() {
        CreateQRCodeActivity target = this.target;
        // The target field doubles as the bound flag: it is cleared on the first call so any
        // repeat call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.et_create_qrcode = null;
        target.iv_create_qrcode = null;

        // Listeners are detached before the view references are dropped so the views stop calling
        // into the activity.
        ivCreateQrcodeView.setOnLongClickListener(null);
        ivCreateQrcodeView = null;
        btCreateQrcodeView.setOnClickListener(null);
        btCreateQrcodeView = null;
    }

    @UiThread
    public CreateQRCodeActivity_ViewBinding(CreateQRCodeActivity target, View source) {
        this.target = target;

        target.et_create_qrcode = Utils.findRequiredViewAsType(source, R.id.et_create_qrcode, "field 'et_create_qrcode'", EditText.class);
        View view;
        // The image view is both a field and the long-press source, so it is looked up once;
        // castView then checks it is an ImageView and fails with the given description if not.
        view = Utils.findRequiredView(source, R.id.iv_create_qrcode, "field 'iv_create_qrcode' and method 'longclick_iv_create_qrcode'");
        target.iv_create_qrcode = Utils.castView(view, R.id.iv_create_qrcode, "field 'iv_create_qrcode'", ImageView.class);
        ivCreateQrcodeView = view;
        view.setOnLongClickListener(new CreateQRCodeLongClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.bt_create_qrcode, "method 'click_bt_create_qrcode'");
        btCreateQrcodeView = view;
        view.setOnClickListener(new CreateQRCodeClickListener(this, target));
    }
}
