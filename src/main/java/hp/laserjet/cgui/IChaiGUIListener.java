/*
 * Receives node change notifications; GroupNode passes a null locale to onUpdateDisplayValue when
 * only the edited value changes.
 */
package hp.laserjet.cgui;

import java.util.Locale;

public interface IChaiGUIListener
{
    void onUpdateTitle(BaseNode b, Locale locale);
    void onUpdatePriority(BaseNode b);
    void onShow(BaseNode b);
    void onUpdateDisplayValue(BaseNode b, Locale locale);
    void onAction(BaseNode b);
    void onUpdateChildren(BaseNode b);
    void onValueUpdated(BaseNode b);
    void onCommit(BaseNode b);
}
