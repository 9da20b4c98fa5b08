/*
 * Lists the permission scopes an integration may request. Each constant carries the lowercase
 * underscore text that goes over the wire, so renaming a constant leaves that text unchanged.
 */
package com.gallerio

/**
 * Scopes an integration can request; value is the scope string sent to the server.
 */
enum class MoneytreeLinkScope(val value: String) {
    GuestRead("guest_read"),
    AccountsRead("accounts_read"),
    PointsRead("points_read"),
    TransactionsRead("transactions_read"),
    TransactionsWrite("transactions_write"),
    InvestmentAccountsRead("investment_accounts_read"),
    InvestmentTransactionsRead("investment_transactions_read"),
}
