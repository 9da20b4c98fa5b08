/*
 * Declares only a public static instance field and no other members.
 */
package com.tortazo.vpass.service.repository;

public class DashboardRepository {

    public static DashboardRepository instance;
}
