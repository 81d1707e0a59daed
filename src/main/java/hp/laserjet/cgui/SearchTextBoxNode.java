package hp.laserjet.cgui;

import hp.laserjet.GUID;

public class SearchTextBoxNode extends TextBoxNode 
{
    /**
     * By default searches are case sensitive and asciified, results are sorted, a cancel dialog is
     * shown, and the threshold is 1.
     */
    private int  mSearchTextThreshold = 1;
    private boolean  mSearchTextCancelDialog = true;
    private String mSearchTextOverrideDialogString = null;
    private boolean  mSearchTextCaseSensitive = true;
    private boolean  mSearchTextAsciifying = true;
    private boolean  mSearchTextSorted = true;
    private SearchCallback searchCallback = null;
    
    /**
     * Constructor
     * @param priority          The priority of this BaseNode.
     * @param guid              The guid value for this BaseNode.
     */
    public SearchTextBoxNode(String name, int priority, GUID guid) 
    {
        // The type is passed up through TextBoxNode.
        super(name, guid, priority, NodeTypes.SearchTextBoxType);
    }

    /**
     * Constructor
     * @param priority          The priority of this BaseNode.
     */
    public SearchTextBoxNode(String name, int priority) 
    {
        super(name, priority, NodeTypes.SearchTextBoxType);
    }

    /**
     * Get the threshold
     */
    public int getThreshold() {
        return mSearchTextThreshold;
    }

    /**
     * Set the threshold
     * @param int threshold
     *
     */
    public void setThreshold(int threshold) {
        mSearchTextThreshold = threshold;
    }


    /**
     * Get whether or not to cancel dialog
     */
    public boolean getCancelDialog() {
        return mSearchTextCancelDialog;
    }

    /**
     * Set whether or not to cancel dialog
     * @param bool cancel
     */
    public void setCancelDialog(boolean cancel) {
        mSearchTextCancelDialog = cancel;
    }

    /**
     * Get override dialog string
     */
    public String getOverrideDialogString() {
        return mSearchTextOverrideDialogString;
    }

    /**
     * Set the dialog box dynamically
     */
    public void setOverrideDialogString(String id) {
        // Null, which is the default, means no override string is used.
        mSearchTextOverrideDialogString = id;
    }

    /**
     * get case sensitive search
     */
    public boolean getCaseSensitive() {
        return mSearchTextCaseSensitive;
    }

    /**
     * Set the case sensitive search
     */
    public void setCaseSensitive(boolean sensitive) {
        mSearchTextCaseSensitive = sensitive;
    }

    /**
     * get whether or not to "asciify" contents
     */
    public boolean getAsciifying() {
        return mSearchTextAsciifying;
    }

    /**
     * Set whether or not to "asciify" contents
     */
    public void setAsciifying(boolean asciifying) {
        mSearchTextAsciifying = asciifying;
    }

    /**
     * get whether or not to sort search results
     */
    public boolean getSorted() {
        return mSearchTextSorted;
    }

    /**
     * Set whether or not to sort search results
     */
    public void setSorted(boolean sorted) {
        mSearchTextSorted = sorted;
    }
    
    /**
     * Sets the search text callback.
     * @param callback  The implementation of the callback to use.
     */
    public void setSearchCallback(SearchCallback callback) 
    {
        searchCallback = callback;
    }
    
    /**
     * Gets the search text callback.
     */
    public SearchCallback getSearchCallback() 
    {
        return searchCallback;
    }
}
