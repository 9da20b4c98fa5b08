/*
 * Carries the response_type text; only the code flow is defined.
 */
package com.gallerio.auth

/**
 * OAuth response_type values.
 */
enum class OAuthResponseType(val value: String) {
    Code("code"),
}
