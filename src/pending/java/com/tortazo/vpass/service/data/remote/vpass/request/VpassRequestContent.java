/*
 * Empty content type; VpassBody accepts it or any subclass that adds fields.
 */
package com.tortazo.vpass.service.data.remote.vpass.request;

public class VpassRequestContent {
}
