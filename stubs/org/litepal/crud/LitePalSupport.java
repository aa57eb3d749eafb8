package org.litepal.crud;

import org.litepal.LitePal;

/**
 * Replacement for LitePal's model base class: save() stores the model as a new row.
 */
public class LitePalSupport {

    public boolean save() {
        return LitePal.save(this);
    }
}
