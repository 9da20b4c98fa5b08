/*
 * Declares an empty public class with no fields or methods.
 */
package com.tortazo.vpass.service.data.local;

public class RealmMemoryManager {
}
