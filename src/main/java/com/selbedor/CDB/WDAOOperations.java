package com.selbedor.CDB;

import alma.cdbErrType.CDBFieldDoesNotExistEx;
import alma.cdbErrType.CDBFieldIsReadOnlyEx;
import alma.cdbErrType.WrongCDBDataTypeEx;

/**
 * This interface defines operations that should be implemented by WDAO
 * components.
 */
public interface WDAOOperations extends DAOOperations
{
    /**
     * Sets LongType data to the specified field
     * @param field_name LongType field name
     * @param value LongType data to set
     * @throws CDBFieldIsReadOnlyEx
     * @throws CDBFieldDoesNotExistEx
     */
    void set_long (String field_name, int value) throws alma.cdbErrType.CDBFieldIsReadOnlyEx, alma.cdbErrType.CDBFieldDoesNotExistEx;

    /**
     * Sets DoubleType data to the specified field.
     * @param field_name DoubleType field name
     * @param value DoubleType data to set
     * @throws CDBFieldIsReadOnlyEx
     * @throws CDBFieldDoesNotExistEx
     */
    void set_double (String field_name, double value) throws alma.cdbErrType.CDBFieldIsReadOnlyEx, alma.cdbErrType.CDBFieldDoesNotExistEx;

    /**
     * Sets String data to the specified field.
     * @param field_name Name of the field.
     * @param value String data to set
     * @throws CDBFieldIsReadOnlyEx
     * @throws CDBFieldDoesNotExistEx
     */
    void set_string (String field_name, String value) throws alma.cdbErrType.CDBFieldIsReadOnlyEx, alma.cdbErrType.CDBFieldDoesNotExistEx;

    /**
     * Sets xml data to the specified data field.
     * @param field_name Name of the field.
     * @param data Data in XML format.
     * @throws CDBFieldIsReadOnlyEx
     * @throws CDBFieldDoesNotExistEx
     * @throws WrongCDBDataTypeEx
     */
    void set_field_data (String field_name, String data) throws alma.cdbErrType.CDBFieldIsReadOnlyEx, alma.cdbErrType.CDBFieldDoesNotExistEx, alma.cdbErrType.WrongCDBDataTypeEx;

    /**
     * Sets String sequence to the specified field
     * @param field_name StringType field name
     * @param value Sequence to set
     * @throws CDBFieldIsReadOnlyEx
     * @throws CDBFieldDoesNotExistEx
     */
    void set_string_seq (String field_name, String[] value) throws alma.cdbErrType.CDBFieldIsReadOnlyEx, alma.cdbErrType.CDBFieldDoesNotExistEx;

    /**
     * Sets long sequence to the specified field
     * @param field_name LongArrType field name
     * @param value Sequence to set
     * @throws CDBFieldIsReadOnlyEx
     * @throws CDBFieldDoesNotExistEx
     */
    void set_long_seq (String field_name, int[] value) throws alma.cdbErrType.CDBFieldIsReadOnlyEx, alma.cdbErrType.CDBFieldDoesNotExistEx;

    /**
     * Sets double sequence to the specified field
     * @param field_name DoubleArrType field name
     * @param value Sequence to set
     * @throws CDBFieldIsReadOnlyEx
     * @throws CDBFieldDoesNotExistEx
     */
    void set_double_seq (String field_name, double[] value) throws alma.cdbErrType.CDBFieldIsReadOnlyEx, alma.cdbErrType.CDBFieldDoesNotExistEx;

} // interface WDAOOperations
