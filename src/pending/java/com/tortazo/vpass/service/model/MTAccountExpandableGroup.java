/*
 * Wraps an MTAccount as a header group for an expandable list, copying its display values once at
 * construction so later changes to the account are not seen here.
 */
package com.tortazo.vpass.service.model;

import com.tortazo.vpass.common.Utils;
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;

public class MTAccountExpandableGroup extends ExpandableGroup{

    public boolean operationAccount;
    public String institutionAccountName;
    public String accountName;
    private double currentBalance;


    public MTAccountExpandableGroup(MTAccount object) {

        // The institution account name becomes the group title, and null is passed as the child
        // item list.
        super(object.getInstitutionAccountName(), null);
        this.institutionAccountName = object.getInstitutionAccountName();
        this.accountName = object.getName();
        this.currentBalance = object.getCurrentBalance();
        this.operationAccount = object.isOperationAccount();
    }

    public String formatBalance() {
        return Utils.formatWholeNumber(this.currentBalance);
    }

}
