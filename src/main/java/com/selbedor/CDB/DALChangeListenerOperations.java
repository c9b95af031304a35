package com.selbedor.CDB;

import alma.ACS.OffShootOperations;

/**
 * Class that should be implemented by components that listen for changes from
 * DAOs read by this component.
 */
public interface DALChangeListenerOperations extends OffShootOperations
{
    /**
    * Called when the contents of a DAO being listened for is changed.
    */
    void object_changed(String node);
} // interface DALChangeListenerOperations
