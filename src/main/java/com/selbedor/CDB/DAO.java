package com.selbedor.CDB;

import alma.ACS.OffShoot;

import org.omg.CORBA.portable.IDLEntity;

/**
 * CORBA object of a DAO: the typed fields of one record.
 */
public interface DAO extends DAOOperations, org.omg.CORBA.Object, IDLEntity, OffShoot
{
} // interface DAO
