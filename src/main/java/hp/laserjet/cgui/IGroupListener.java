/*
 * Told when a group's shown item changes; the locale may be null.
 */
package hp.laserjet.cgui;

import java.util.Locale;

public interface IGroupListener
{
    public void onUpdateGroupItem(BaseNode b, Locale locale);
}
