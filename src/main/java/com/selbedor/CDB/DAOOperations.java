package com.selbedor.CDB;

import alma.ACS.OffShootOperations;
import alma.cdbErrType.CDBFieldDoesNotExistEx;
import alma.cdbErrType.WrongCDBDataTypeEx;

/**
 * This interface defines operations that should be implemented by DAO
 * components.
 */
public interface DAOOperations extends OffShootOperations
{
    /**
     * Gets data from a LongType field.
     * @param field_name LongType field name
     * @return Data retrieved from a LongType field.
     * @throws CDBFieldDoesNotExistEx
     * @throws WrongCDBDataTypeEx
     */
    int get_long (String field_name) throws alma.cdbErrType.CDBFieldDoesNotExistEx, alma.cdbErrType.WrongCDBDataTypeEx;

    /**
     * Gets data from a DoubleType field
     * @param field_name DoubleType field name
     * @return Data retrieved from a DoubleType field.
     * @throws CDBFieldDoesNotExistEx
     * @throws WrongCDBDataTypeEx
     */
    double get_double (String field_name) throws alma.cdbErrType.CDBFieldDoesNotExistEx, alma.cdbErrType.WrongCDBDataTypeEx;

    /**
     * Gets data represented as String.
     * @param field_name Name of the field.
     * @return Data as string.
     * @throws CDBFieldDoesNotExistEx
     * @throws WrongCDBDataTypeEx
     */
    String get_string (String field_name) throws alma.cdbErrType.CDBFieldDoesNotExistEx, alma.cdbErrType.WrongCDBDataTypeEx;

    /**
     * Gets XML data from the specified field.
     * @param field_name Name of the field.
     * @return Data in XML format.
     * @throws CDBFieldDoesNotExistEx
     * @throws WrongCDBDataTypeEx
     */
    String get_field_data (String field_name) throws alma.cdbErrType.CDBFieldDoesNotExistEx, alma.cdbErrType.WrongCDBDataTypeEx;

    /**
     * Gets data from a StringType field.
     * @param field_name Name of the field.
     * @return Data as string sequence.
     * @throws CDBFieldDoesNotExistEx
     * @throws WrongCDBDataTypeEx
     */
    String[] get_string_seq (String field_name) throws alma.cdbErrType.CDBFieldDoesNotExistEx, alma.cdbErrType.WrongCDBDataTypeEx;

    /**
     * Gets data from a LongArrType field.
     * @param field_name LongArrType field name
     * @return Data from a LongArrType field.
     * @throws CDBFieldDoesNotExistEx
     * @throws WrongCDBDataTypeEx
     */
    int[] get_long_seq (String field_name) throws alma.cdbErrType.CDBFieldDoesNotExistEx, alma.cdbErrType.WrongCDBDataTypeEx;

    /**
     * Gets data from a DoubleArrType field
     * @param field_name DoubleArrType field name
     * @return double[]
     * @throws CDBFieldDoesNotExistEx
     * @throws WrongCDBDataTypeEx
     */
    double[] get_double_seq (String field_name) throws alma.cdbErrType.CDBFieldDoesNotExistEx, alma.cdbErrType.WrongCDBDataTypeEx;

    /**
     * Inactivate (make ready for garbage collection) the specified DAO servant.
     */
    void destroy ();

} // interface DAOOperations
