package oracle.security.resources;

import java.util.Arrays;
import java.util.Hashtable;
import java.util.Locale;

/**
 * Country choice of the certificate request: maps each country's display name, in the given
 * language, to its two-letter ISO code. The default entry is the United States.
 */
public class CountryListBase extends Hashtable
{
    private String[] m_names;

    protected CountryListBase(Locale language)
    {
        String[] codes = Locale.getISOCountries();
        for (int i = 0; i < codes.length; i++)
            put(new Locale("", codes[i]).getDisplayCountry(language), codes[i]);
        m_names = (String[])keySet().toArray(new String[0]);
        // Sorted by String order, not by language collation, so names with accented first letters
        // sort after Z.
        Arrays.sort(m_names);
    }

    /**
     * The display names, sorted.
     */
    public String[] getCountryList()
    {
        return m_names;
    }

    public int getDefaultIndex()
    {
        for (int i = 0; i < m_names.length; i++)
            if ("US".equals(get(m_names[i])))
                return i;
        // -1 when no name maps to "US".
        return -1;
    }
}
