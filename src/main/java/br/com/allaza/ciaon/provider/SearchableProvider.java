/*
 * Supplies recent-search suggestions by registering the fixed authority with the query-only
 * database mode when the platform constructs the provider.
 */
package br.com.allaza.ciaon.provider;

import android.content.SearchRecentSuggestionsProvider;

public class SearchableProvider extends SearchRecentSuggestionsProvider {

    public final static String AUTHORITY = "br.com.allaza.ciaon.provider.SearchableProvider";
    public final static int MODE = DATABASE_MODE_QUERIES;

    public SearchableProvider() {
        setupSuggestions(AUTHORITY, MODE);
    }

}
