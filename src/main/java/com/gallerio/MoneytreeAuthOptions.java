package com.gallerio;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gallerio.listener.Action;
import com.gallerio.listener.Authorization;

/**
 * Options for authenticating with Moneytree Link.
 */
public final class MoneytreeAuthOptions {
    @Nullable
    public final Authorization.OnCompletionListener authorizationHandler;
    @Nullable
    public final String email;
    public final boolean presentSignUp;
    @Nullable
    public final CodeGrantTypeOptions codeGrantTypeOptions;

    public static class CodeGrantTypeOptions {
        @NonNull public String state;
        @NonNull public Action completionHandler;

        private CodeGrantTypeOptions() {}

        public static class Builder {
            private String state;
            private Action completionHandler;

            /**
             * Set oauth state value.
             * @return builder.
             */
            public Builder setState(String state) {
                this.state = state;
                return this;
            }

            /**
             * Set completion handler for auth code grant type flow.
             * @return builder.
             */
            public Builder completionHandler(Action completionHandler) {
                this.completionHandler = completionHandler;
                return this;
            }

            /**
             * Create a new <code>CodeGrantTypeOptions</code> instance with the parameters of the
             * <code>Builder</code>.
             */
            public CodeGrantTypeOptions build() {
                // No checks are done here, so state and completionHandler stay null if they were
                // never set, despite the NonNull annotations.
                CodeGrantTypeOptions options = new CodeGrantTypeOptions();
                options.state = state;
                options.completionHandler = completionHandler;
                return options;
            }
        }
    }


    /**
     * Fields are copied once; later changes to the builder do not affect this instance.
     */
    public MoneytreeAuthOptions(Builder builder) {
        this.presentSignUp = builder.presentSignUp;
        this.authorizationHandler = builder.authorizationHandler;
        this.email = builder.email;
        this.codeGrantTypeOptions = builder.codeGrantTypeOptions;
    }

    /**
     * Builder is used to initialize {@link MoneytreeAuthOptions} instances.
     */
    public static final class Builder {
        @Nullable
        public Authorization.OnCompletionListener authorizationHandler;
        @Nullable
        public String email;
        public boolean presentSignUp;
        @Nullable
        public CodeGrantTypeOptions codeGrantTypeOptions;

        /**
         * Set whether to present sign-up UI.
         */
        public final Builder presentSignUp(boolean presentSignUp) {
            this.presentSignUp = presentSignUp;
            return this;
        }

        /**
         * Set the email address.
         */
        public final Builder email(String email) {
            this.email = email;
            return this;
        }

        /**
         * The handler that is called to provide an Authorization object
         * to Moneytree Link. Required for the PKCE flow and must be null
         * for the authorization code grant type flow.
         */
        public final Builder authorizationHandler(Authorization.OnCompletionListener authorizationHandler) {
            this.authorizationHandler = authorizationHandler;
            return this;
        }

        /**
         * Set code grant type flow related options.
         */
        public final Builder codeGrantTypeOptions(CodeGrantTypeOptions codeGrantTypeOptions) {
            this.codeGrantTypeOptions = codeGrantTypeOptions;
            return this;
        }

        /**
         * Validate the options against the given configuration and create a new
         * <code>MoneytreeAuthOptions</code> instance with the parameters of the <code>Builder</code>.
         */
        public final MoneytreeAuthOptions build(@NonNull MoneytreeLinkConfiguration configuration) {
            // A non-null redirect URI selects the auth code grant type flow; otherwise the PKCE
            // flow applies. Each flow accepts exactly one of the two handler kinds.
            if (configuration.getRedirectUri() != null) {
                // Both codeGrantTypeOptions and authorizationHandler are checked, so setting both
                // with a redirect URI fails here rather than later.
                if (codeGrantTypeOptions == null) {
                    throw new IllegalStateException("CodeGrantTypeOptions is required if you chose the auth code grant type flow.");
                }
                if (authorizationHandler != null) {
                    throw new IllegalStateException("Auth code grant type flow doesn't require authorizationHandler. Please keep it null.");
                }
            } else if (authorizationHandler == null) {
                throw new IllegalStateException("PKCE flow requires authorizationHandler.");
            }

            // Validation happens only in this method; the public constructor copies the builder
            // fields without any checks.
            return new MoneytreeAuthOptions(this);
        }
    }
}
