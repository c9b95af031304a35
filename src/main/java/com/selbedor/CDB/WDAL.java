package com.selbedor.CDB;

/**
 * CORBA object of a writeable DAL component.
 */
public interface WDAL extends WDALOperations, DAL
{
} // interface WDAL
