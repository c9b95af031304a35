package com.selbedor.CDB;

/**
 * CORBA object of a writeable DAO.
 */
public interface WDAO extends WDAOOperations, DAO
{
} // interface WDAO
