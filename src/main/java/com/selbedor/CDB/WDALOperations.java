package com.selbedor.CDB;

import alma.cdbErrType.CDBExceptionEx;
import alma.cdbErrType.CDBFieldDoesNotExistEx;
import alma.cdbErrType.CDBRecordAlreadyExistsEx;
import alma.cdbErrType.CDBRecordDoesNotExistEx;
import alma.cdbErrType.CDBRecordIsReadOnlyEx;
import alma.cdbErrType.CDBXMLErrorEx;

/**
 * This interface defines operations that should be implemented by WDAL
 * components, i.e. writeable DALs.
 */
public interface WDALOperations extends DALOperations
{
    /**
     * Returns the reference (CORBA object) to the requested WDAO servant.
     * @param curl Fully qualified path name to the node.
     * @return WDAO
     * @throws alma.cdbErrType.CDBRecordIsReadOnlyEx
     * @throws alma.cdbErrType.CDBXMLErrorEx
     * @throws alma.cdbErrType.CDBRecordDoesNotExistEx
     */
    com.selbedor.CDB.WDAO get_WDAO_Servant (String curl) throws alma.cdbErrType.CDBRecordIsReadOnlyEx, alma.cdbErrType.CDBXMLErrorEx, alma.cdbErrType.CDBRecordDoesNotExistEx;

    /**
     * Adds a new element to the selected(curl) element of the CDB.
     * @param curl Path of the element to add to.
     * @param node_name Name of the new element.
     * @throws CDBExceptionEx
     * @throws CDBXMLErrorEx
     * @throws CDBRecordAlreadyExistsEx
     */
    void add_node (String curl, String node_name) throws alma.cdbErrType.CDBExceptionEx, alma.cdbErrType.CDBXMLErrorEx, alma.cdbErrType.CDBRecordAlreadyExistsEx;

    /**
     * Removes the element described by the selected(curl) containing table.
     * @param curl Path of the element to remove.
     * @throws CDBRecordIsReadOnlyEx
     * @throws CDBRecordDoesNotExistEx
     */
    void remove_node (String curl) throws alma.cdbErrType.CDBRecordIsReadOnlyEx, alma.cdbErrType.CDBRecordDoesNotExistEx;

    /**
     * Updates the the selected(curl) element of the CDB.
     * @param curl Path of the element to update.
     * @param xml New XML data of the element.
     * @throws CDBFieldDoesNotExistEx
     * @throws CDBRecordIsReadOnlyEx
     * @throws CDBExceptionEx
     * @throws CDBXMLErrorEx
     * @throws CDBRecordDoesNotExistEx
     */
    void set_DAO (String curl, String xml) throws alma.cdbErrType.CDBFieldDoesNotExistEx, alma.cdbErrType.CDBRecordIsReadOnlyEx, alma.cdbErrType.CDBExceptionEx, alma.cdbErrType.CDBXMLErrorEx, alma.cdbErrType.CDBRecordDoesNotExistEx;

} // interface WDALOperations
