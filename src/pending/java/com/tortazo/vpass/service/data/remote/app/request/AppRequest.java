/*
 * Declares an empty class with no fields and no methods.
 */
package com.tortazo.vpass.service.data.remote.app.request;

public class AppRequest {
}
