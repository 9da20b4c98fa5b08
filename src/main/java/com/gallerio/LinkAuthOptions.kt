/*
 * Assembles the options for an authorize or onboarding request. Both create (through Creator) and
 * Builder first make a LinkAuthOptions with the default email. Authorize or Onboarding then copies
 * it with the email filled in. Builder's defaults are a fresh Pkce flow, Region.JAPAN and both
 * flags off. Builder has no region setter, so its options always use JAPAN.
 */
package com.gallerio

/**
 * Used to build config for authorize or onboard (authorize w/ sign up)
 */
data class LinkAuthOptions(
  val authFlow: LinkAuthFlow,
  val email: String = "",
  val region: Region = Region.JAPAN,
  val presentSignup: Boolean = false,
  val forceLogout: Boolean = false,
) {

  class Creator(private val options: LinkAuthOptions) {

    /**
     * Passing null or nothing gives options whose email is the orEmpty result, never null.
     */
    fun buildAuthorize(email: String? = null) = Authorize.create(options, email)

    fun buildOnboarding(email: String) = Onboarding.create(email, options)
  }

  class Authorize private constructor(
    val options: LinkAuthOptions,
  ) {

    companion object {

      fun create(options: LinkAuthOptions, email: String? = null): Authorize {
        // copy leaves the shared Creator options unchanged, so one Creator can build several
        // requests with different emails.
        return Authorize(options.copy(email = email.orEmpty()))
      }
    }
  }

  class Onboarding private constructor(
    val options: LinkAuthOptions,
  ) {

    companion object {

      fun create(email: String, options: LinkAuthOptions): Onboarding {
        // Unlike Authorize, onboarding requires an email, so no null mapping is needed.
        return Onboarding(options.copy(email = email))
      }
    }
  }

  class Builder {

    /**
     * Each Builder makes its own Pkce instance, and with it a newly generated state, unless auth
     * replaces it.
     */
    private var authFlow: LinkAuthFlow = LinkAuthFlow.Pkce.create()
    private var presentSignup: Boolean = false
    private var region: Region = Region.JAPAN
    private var forceLogout: Boolean = false

    fun auth(authFlow: LinkAuthFlow): Builder {
      this.authFlow = authFlow
      return this
    }

    fun presentSignup(presentSignup: Boolean): Builder {
      this.presentSignup = presentSignup
      return this
    }

    fun forceLogout(forceLogout: Boolean): Builder {
      this.forceLogout = forceLogout
      return this
    }

    /**
     * Email stays at its default here because Authorize or Onboarding sets it while copying.
     */
    private fun build() = LinkAuthOptions(authFlow, region = region, presentSignup = presentSignup, forceLogout = forceLogout)

    /**
     * Build the options used for authorizing the user
     * @param email Optional parameter that prefills the user's email
     */
    @JvmOverloads
    fun buildAuthorize(email: String? = null) =
      Authorize.create(build(), email)

    /**
     * Build the options used for onboarding the user
     * @param email Required parameter for prefilling the user's email
     */
    fun buildOnboarding(email: String) = Onboarding.create(email, build())
  }

  companion object {

    /**
     * Each call without authFlow creates a new Pkce default, so Creators never share a state
     * value.
     */
    fun create(
      authFlow: LinkAuthFlow = LinkAuthFlow.Pkce.create(),
      region: Region = Region.JAPAN,
      presentSignup: Boolean = false,
      forceLogout: Boolean = false,
    ): Creator {
      val opts = LinkAuthOptions(authFlow, region = region, presentSignup = presentSignup, forceLogout = forceLogout)
      return Creator(opts)
    }

    @JvmStatic
    fun builder() = Builder()
  }
}
