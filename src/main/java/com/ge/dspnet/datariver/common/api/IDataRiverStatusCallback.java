package com.ge.dspnet.datariver.common.api;

/**
 * Callback for notification of status changes of Data River transfers.
 * 
 * @deprecated this interface is no longer needed.
 */
@Deprecated
public interface IDataRiverStatusCallback {

    /**
     * Represents the categories of content we can notify upon.
     * 
     * @deprecated this enum is no longer needed.
     */
    @Deprecated
    public enum ContentCategory {
        ALL, REAL, TEST, PING;

        /**
         * Returns the enumerated constant specified by the input string, or ALL by default.
         * 
         * @param categoryAsString
         *        name of the category, case-insensitive, surrounding whitespace ignored
         * @return the matching content category, or ALL if none matches
         */
        public static ContentCategory getContentCategory(String categoryAsString) {
            ContentCategory result = ALL;
            // Null or empty input skips the search and yields ALL. Input of only whitespace trims
            // to nothing, matches no constant, and also yields ALL.
            if (categoryAsString != null && categoryAsString.length() > 0) {
                String categoryString = categoryAsString.trim();
                for (ContentCategory category : ContentCategory.values()) {
                    // Both toString and name are checked. No constant here overrides toString, so
                    // today both checks compare the same text.
                    if (categoryString.equalsIgnoreCase(category.toString())
                            || categoryString.equalsIgnoreCase(category.name())) {
                        result = category;
                        break;
                    }
                }
            }
            return (result);
        }
    }

    /**
     * Call back method for notification of status change of transfers
     * 
     * @param transferStatus
     *        status of transfer
     */
    void transferStatusChange(TransferStatus transferStatus);

    /**
     * Gets the category of content for which to receive notification of status update
     * 
     * @return the content category
     */
    ContentCategory getContentCategory();

}
