/*
 * getInstance builds the single instance on its first call and returns it afterwards; the private
 * constructor stops any other instantiation.
 */
package com.tortazo.vpass.shared_library.service.repository;

/**
 * A lazy singleton with no members.
 */
public class RedeemRepository {

    private static RedeemRepository instance;

    public static RedeemRepository getInstance() {
        if (instance == null) {
            instance = new RedeemRepository();
        }
        return instance;
    }

    private RedeemRepository() {
    }

}
