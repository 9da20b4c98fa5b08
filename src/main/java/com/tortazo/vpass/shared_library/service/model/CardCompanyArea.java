/*
 * Groups CardCompany items as one expandable list section, built with a null title and an empty
 * ArrayList.
 */
package com.tortazo.vpass.shared_library.service.model;

import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;

import java.util.ArrayList;

/**
 * カード会社情報をエリアごとにまとめるグループ
 */
public final class CardCompanyArea extends ExpandableGroup<CardCompany> {
    protected CardCompanyArea() {
        super(null, new ArrayList<CardCompany>());
    }

}
