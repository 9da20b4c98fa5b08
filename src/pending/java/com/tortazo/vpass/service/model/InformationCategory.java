/*
 * Category entry whose display name is detail, or name when type isn't "20" and detail is empty.
 */
package com.tortazo.vpass.service.model;

import io.realm.internal.Util;

public class InformationCategory {
    public String type;
    public String name;
    public String code;
    public String detail;

    public InformationCategory(String type, String name, String code, String detail) {
        this.type = type;
        this.name = name;
        this.code = code;
        this.detail = detail;
    }

    public String getDisplayName() {
        // type must be non-null; for type "20" an empty detail is still returned.
        if (!this.type.equals("20") && Util.isEmptyString(this.detail)){
            return this.name;
        } else {
            return this.detail;
        }
    }
}
