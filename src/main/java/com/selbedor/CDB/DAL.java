package com.selbedor.CDB;

import alma.Logging.LoggingConfigurable;

import org.omg.CORBA.portable.IDLEntity;

/**
 * CORBA object of a DAL component: reads records of the configuration database.
 */
public interface DAL extends DALOperations, org.omg.CORBA.Object, IDLEntity, LoggingConfigurable
{
} // interface DAL
