package oracle.security.resources;

import java.util.Locale;

/**
 * Country list with English display names, for English locales.
 */
public class CountryList extends CountryListBase
{
    public CountryList()
    {
        // Display names in English.
        super(Locale.ENGLISH);
    }
}
