/*
 * Plain holder for an error's code, display texts, level and status code; shown defaults to true.
 */
package com.tortazo.vpass.service.model;

public class ErrorMessage {
    public String code;
    public String message;
    public String title;
    public String actionLabel;
    public String detail;
    public String description;
    public int level;
    public boolean shown = true;
    public int statusCode;
}
