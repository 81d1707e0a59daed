/*
 * Package-private bridge that publishes menu nodes: registering menus with an optional home screen
 * button, proxy creation and deletion, child linking, message waiting and navigation.
 */
package hp.laserjet.cgui;

import hp.laserjet.GUID;

interface IMenuMgr {

    public void registerMenu(BaseNode menu, HomeScreenButton homeScreenBtn);
    public void unregisterMenu(BaseNode menu, HomeScreenButton homeScreenBtn);
    public void createProxyMenu(BaseNode proxyMenu, int menuType);
    public void deleteProxyMenu(BaseNode proxyMenu);
    public void addChild(BaseNode parent, BaseNode child);
    public void removeChild(BaseNode parent, BaseNode child);
    public int waitForMessage();
    public void returnToHomeScreen(BaseNode b, int code);
    public void returnToParent(BaseNode b, int code);
    public void requestWindow(GUID id);

}
