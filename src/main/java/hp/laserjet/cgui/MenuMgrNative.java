/*
 * Implements the menu manager with native methods from the cgui library, which is loaded when the
 * class is initialized. The public wrappers turn nodes and buttons into proxy handles and ids
 * before calling native code. Navigation and window requests are native methods called directly.
 */
package hp.laserjet.cgui;

import hp.laserjet.GUID;

class MenuMgrNative implements IMenuMgr
{
    private native void registerMenu(int type, int proxyHandle,
                GUID guid, GUID guid2);
    private native void unregisterMenu(int proxyHandle, GUID guid, GUID guid2);
    private native void createProxy(BaseNode menu, GUID guid, int menuType);
    private native void deleteProxy(int proxyHandle);
    private native void addChild(int proxyHandle, int childHandle);
    private native void removeChild(int proxyHandle, int childHandle);
    private native int nativeWaitForMessage();
    public native void returnToHomeScreen(BaseNode b, int action);
    public native void returnToParent(BaseNode b, int action);
    public native void requestWindow(GUID id);

    /**
     * The first native argument is always 0 here; with no button a null button id is passed.
     */
    public void registerMenu(BaseNode menu, HomeScreenButton homeScreenBtn)
    {
        if(homeScreenBtn!=null)
        {
            registerMenu(0, menu.getProxyHandle(), menu.getId(),
              homeScreenBtn.getId());
        }else{
            registerMenu(0, menu.getProxyHandle(), menu.getId(), null);
        }
    }

    public void unregisterMenu(BaseNode menu, HomeScreenButton homeScreenBtn)
    {
        if(homeScreenBtn!=null)
        {
            unregisterMenu(menu.getProxyHandle(), menu.getId(),
                           homeScreenBtn.getId());
        }
        else
        {
            unregisterMenu(menu.getProxyHandle(), menu.getId(), null);
        }
    }

    /**
     * Passes the node itself and its id, while the other wrappers identify nodes only by proxy
     * handle.
     */
    public void createProxyMenu(BaseNode proxyMenu, int menuType)
    {
        createProxy(proxyMenu, proxyMenu.getId(), menuType);
    }

    public void deleteProxyMenu(BaseNode proxyMenu)
    {
        deleteProxy(proxyMenu.getProxyHandle());
    }

    /**
     * Links the two nodes by their proxy handles only.
     */
    public void addChild(BaseNode parent, BaseNode child)
    {
        addChild(parent.getProxyHandle(), child.getProxyHandle());
    }

    public void removeChild(BaseNode parent, BaseNode child)
    {
        removeChild(parent.getProxyHandle(), child.getProxyHandle());
    }

    public int waitForMessage()
    {
        return nativeWaitForMessage();
    }

    // Load in native library
    static
    {
        // If loading fails, System.loadLibrary throws UnsatisfiedLinkError during class
        // initialization, so no method here can run without the library.
        System.err.println("Loading ChaiGUI shared library");
        System.loadLibrary("cgui");
    }
}
