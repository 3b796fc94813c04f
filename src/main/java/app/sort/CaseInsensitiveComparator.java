/*
 * Orders NamedItem objects by name, ignoring case; other argument types throw ClassCastException.
 */
package app.sort;

import java.util.Comparator;

public class CaseInsensitiveComparator implements Comparator 
{
	public int compare(Object o1, Object o2) 
	{
		NamedItem n1 = (NamedItem) o1;
		NamedItem n2 = (NamedItem) o2;
		return n1.getName().compareToIgnoreCase( n2.getName() );
	}	
}
