package com.gallerio

/**
 * create() keeps path exactly as given. Only Builder.build() applies pathSuffix or the services
 * path.
 */
class LinkRequestContext private constructor(
  val vaultOpenServicesOptions: VaultOpenServicesOptions? = null,
  val userEmail: String? = null,
  val path: String? = null,
) {

  companion object {
    const val VAULT_SERVICES = "services"

    fun create(
      vaultOpenServicesOptions: VaultOpenServicesOptions? = null,
      userEmail: String? = null,
      path: String? = null,
    ) =
      LinkRequestContext(vaultOpenServicesOptions, userEmail, path)

    @JvmStatic
    fun builder() = Builder()
  }

  class Builder {
    private var vaultOpenServicesOptions: VaultOpenServicesOptions? = null
    private var userEmail: String? = null
    private var path: String? = null
    private var pathSuffix: String? = null

    /**
     * When using the account services domain, the SDK uses the services path
     */
    fun vaultOpenServicesOptions(options: VaultOpenServicesOptions): Builder {
      this.vaultOpenServicesOptions = options
      return this
    }

    /**
     * Identifies the user to prefilling the form
     */
    fun userEmail(userEmail: String): Builder {
      this.userEmail = userEmail
      return this
    }

    /**
     * Appends a path to the SDK appurl
     */
    fun path(path: String): Builder {
      this.path = path
      return this
    }

    /**
     * Appends path to the existing path
     */
    fun pathSuffix(pathSuffix: String): Builder {
      // The slash is added here, so pass the suffix without a leading one. A later call replaces
      // the earlier suffix.
      this.pathSuffix = "/$pathSuffix"
      return this
    }

    fun build(): LinkRequestContext {
      // When vault options are set, path and pathSuffix are ignored and the path becomes
      // "services". Otherwise the suffix applies only if path was set: "a" with suffix "b" gives
      // "a/b", and a suffix alone gives "".
      val path =
        if (vaultOpenServicesOptions == null) {
          // Appending path, path suffix to the given path
          path?.let { "$it${pathSuffix.orEmpty()}" }.orEmpty()
        } else {
          VAULT_SERVICES
        }

      return LinkRequestContext(vaultOpenServicesOptions, userEmail, path)
    }
  }
}
