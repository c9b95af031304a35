/*
 * Client-side WDAL proxy, adding the write operations to the DAL operations it inherits from
 * _DALStub. Each operation writes its arguments in declaration order, sends them through the
 * shared call, and names its own declared exceptions, since the sets differ per operation.
 * Operations with no result read nothing from the reply.
 */
package com.selbedor.CDB;

import alma.cdbErrType.*;

/**
 * Client stub of WDAL: sends each operation as a request and reads its reply.
 */
public class _WDALStub extends _DALStub implements WDAL
{
    /**
     * The WDAL id comes before the inherited DAL id, so this stub answers for both.
     */
    private static final String[] ids = { WDALHelper.id(), DALHelper.id(), "IDL:alma/Logging/LoggingConfigurable:1.0" };

    public String[] _ids()
    {
        return ids.clone();
    }

    public WDAO get_WDAO_Servant(String curl) throws CDBRecordIsReadOnlyEx, CDBXMLErrorEx, CDBRecordDoesNotExistEx
    {
        // Any user exception outside these three reaches the caller as UNKNOWN.
        return call(this, "get_WDAO_Servant", out -> out.write_string(curl), WDAOHelper::read, CDBRecordIsReadOnlyEx.class, CDBXMLErrorEx.class, CDBRecordDoesNotExistEx.class);
    } // get_WDAO_Servant

    public void add_node(String curl, String node_name) throws CDBExceptionEx, CDBXMLErrorEx, CDBRecordAlreadyExistsEx
    {
        // The path is written before the node name; the server reads them in that order.
        call(this, "add_node", out -> { out.write_string(curl); out.write_string(node_name); }, in -> null, CDBExceptionEx.class, CDBXMLErrorEx.class, CDBRecordAlreadyExistsEx.class);
    } // add_node

    public void remove_node(String curl) throws CDBRecordIsReadOnlyEx, CDBRecordDoesNotExistEx
    {
        call(this, "remove_node", out -> out.write_string(curl), in -> null, CDBRecordIsReadOnlyEx.class, CDBRecordDoesNotExistEx.class);
    } // remove_node

    public void set_DAO(String curl, String xml) throws CDBFieldDoesNotExistEx, CDBRecordIsReadOnlyEx, CDBExceptionEx, CDBXMLErrorEx, CDBRecordDoesNotExistEx
    {
        // set_DAO declares five exceptions, the most of any operation here.
        call(this, "set_DAO", out -> { out.write_string(curl); out.write_string(xml); }, in -> null, CDBFieldDoesNotExistEx.class, CDBRecordIsReadOnlyEx.class, CDBExceptionEx.class, CDBXMLErrorEx.class, CDBRecordDoesNotExistEx.class);
    } // set_DAO
} // class _WDALStub
