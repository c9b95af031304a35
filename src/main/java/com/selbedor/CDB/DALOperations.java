package com.selbedor.CDB;

import alma.Logging.LoggingConfigurableOperations;
import alma.cdbErrType.CDBRecordDoesNotExistEx;
import alma.cdbErrType.CDBXMLErrorEx;

/**
 * This interface defines operations that should be implemented by DAL
 * components.
 */
public interface DALOperations extends LoggingConfigurableOperations
{
    /**
     * Returns the current configuration name.
     * @return String current configuration name
     */
    String configuration_name ();

    /**
     * Returns the XML data with the specified curl.
     * @param curl Name of the DAO.
     * @return XML data of the DAO.
     * @throws CDBRecordDoesNotExistEx
     * @throws CDBXMLErrorEx
     */
    String get_DAO (String curl) throws alma.cdbErrType.CDBXMLErrorEx, alma.cdbErrType.CDBRecordDoesNotExistEx;

    /**
     * Returns the reference (CORBA object) to the requested DAO.
     * @param curl Fully qualified path name to the node.
     * @return DAO
     * @throws CDBRecordDoesNotExistEx
     * @throws CDBXMLErrorEx
     */
    com.selbedor.CDB.DAO get_DAO_Servant (String curl) throws alma.cdbErrType.CDBXMLErrorEx, alma.cdbErrType.CDBRecordDoesNotExistEx;

    /**
     * Disconnect and exit.
     */
    void shutdown ();

    /**
     * Add the object to a list of objects that are 'listening' for changes in
     * the database.
     * @param dali Reference to the object to be added to the list of objects
     * that are 'listening' for changes in the database.
     * @return listener_id A token that represents the reference to the added
     * object.
     */
    int add_change_listener (DALChangeListener dali);

    /**
     * According to a given listener_id, add a 'curl' (a representation of a
     * node) that the specified listener should listen for changes.
     * @param curl Node to listen for changes.
     * @param listener_id Identifying token of the listener.
     */
    void listen_for_changes (String curl, int listener_id);

    /**
     * Remove a previously added listener.
     * @param listener_id Identifying token for a previously added listener.
     */
    void remove_change_listener (int listener_id);

    /**
     * Get a list of nodes contained in the specified 'curl'.
     * @param curl name of DAO.
     * @return the list of nodes contained in the specified 'curl'.
     */
    String list_nodes (String curl);

    /**
     * Get a list of the component's DAO for a given curl.
     * @param curl The node name.
     * @return A list of the component's DAO for a given curl.
     */
    String list_daos (String curl);

} // interface DALOperations
