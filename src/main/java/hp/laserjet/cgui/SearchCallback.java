package hp.laserjet.cgui;

import java.util.Vector;

/**
 * An abstract superclass for dynamic search callback requests.
 */
public abstract class SearchCallback {
    // Constants used as results

    public static int RESULT_ExactMatch = 0;
    /**
     * These fields are not final, so they can be reassigned.
     */
    public static int RESULT_Neighborhood = 1;
    public static int RESULT_Canceled = 2;
    public static int RESULT_Failed = 3;
    
    // Private members
    private String baseString;
    private int callbackHandle;
    
    /**
     * Initializes the search and starts it on a new thread.
     * @param base The string to search for
     * @param handle Handle from native code
     * @return void
     */
    protected final void InitSearch(String base, int handle) 
    {
        // The string and handle are stored before the thread starts, so begin() and
        // SetSearchResult read them.
        baseString = base;
        callbackHandle = handle;
        
        // Start the new thread!
        SearchThread st = new SearchThread(this);
        // StartSearch runs on the new thread, not on the caller's thread.
        st.start();
    }

    /**
     * Starts the search.
     * @param none
     * @return void
     */
    protected void begin() 
    {
        // Notify the implementor that is should begin its search
        StartSearch(baseString);
    }
    
    /**
     * Method to start the current search.
     * @param baseString
     * @return void
     */
    public abstract void StartSearch(String baseString);
    
    /**
     * Method to cancel the current search.
     * @param handle
     * @return void
     */
    public abstract void CancelSearch(int handle);
    
    /**
     * Sets the result of the search.
     * @param result
     * @param indexlist
     * @param focusindex
     * @param focusText
     * @return void
     */
    public void SetSearchResult(int result, Vector indexlist, 
        int focusindex, String focusText) 
    {
        // The result is sent to native code together with the handle saved by InitSearch; calling
        // this before InitSearch sends handle 0.
        SetSearchResult(callbackHandle, result, indexlist, focusindex, focusText);
    }

    // This is the implemented callback function from the ChaiGUI manager
    native public void SetSearchResult(int handle, int result, Vector indexlist, 
        int focusindex, String focusText);

    /////////////////  Helper Class ///////////////////

    private static class SearchThread extends Thread 
    {
        // Private members
        private SearchCallback callback;
        
        /**
         * Public constructor
         * @param callback
         */
        public SearchThread(SearchCallback callback) 
        {
            this.callback = callback;
        }

        /*
         * (non-Javadoc)
         * @see java.lang.Runnable#run()
         */
        public void run() 
        {
            callback.begin();
        }
    }
}
