package com.gallerio;

/**
 * The configuration parameters when opening the vault.
 */
public final class VaultOpenServicesOptions {
    /**
     * The type of account to show.
     */
    public final String type;
    /**
     * A group string key corresponding to items on the Moneytree Link Javascript mapping.
     * A comma-delimited string.
     */
    public final String group;
    /**
     * Shows the exact vault item matching this value. For example "canyon_bank".
     */
    public final String search;

    public VaultOpenServicesOptions(
            String type,
            String group,
            String search
    ) {
        this.type = type;
        this.group = group;
        this.search = search;
    }

    public final static class Builder {
        public String type;
        public String group;
        public String search;

        public Builder type(String type) {
            this.type = type;
            return this;
        }

        public Builder group(String group) {
            this.group = group;
            return this;
        }

        public Builder search(String search) {
            this.search = search;
            return this;
        }

        public VaultOpenServicesOptions build() {
            return new VaultOpenServicesOptions(
                    type,
                    group,
                    search
            );
        }
    }

    public final String getType() {
        return type;
    }

    public final String getGroup() {
        return group;
    }

    public final String getSearch() {
        return search;
    }
}
