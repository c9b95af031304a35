package com.selbedor.CDB;

import alma.ACS.OffShoot;

import org.omg.CORBA.portable.IDLEntity;

/**
 * Class that should be implemented by components that listen for changes from
 * DAOs read by this component.
 */
public interface DALChangeListener extends DALChangeListenerOperations, org.omg.CORBA.Object, IDLEntity, OffShoot
{
} // interface DALChangeListener
