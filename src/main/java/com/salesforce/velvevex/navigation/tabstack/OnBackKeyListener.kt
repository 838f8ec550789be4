package com.salesforce.velvevex.navigation.tabstack

/**
 *  Interface to be implemented by [Fragment] in order to handle back key click.
 */
interface OnBackKeyListener {
    /** This method will be called whenever a back key click will happen.
     * @return True consumes the event and false passes it on.
     */
    fun onBackPressed(): Boolean
}
