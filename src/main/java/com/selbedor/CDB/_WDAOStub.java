/*
 * Client-side WDAO proxy, adding typed setters to the getters it inherits from _DAOStub. Each
 * setter writes the field name, then the value, sends the request through the shared call of
 * _DALStub and reads no result. The setters share one pair of declared exceptions. set_field_data
 * also declares WrongCDBDataTypeEx, so it lists its three classes itself. As with the getters, any
 * other user exception reaches the caller as UNKNOWN.
 */
package com.selbedor.CDB;

import static com.selbedor.CDB._DALStub.call;

import alma.cdbErrType.CDBFieldDoesNotExistEx;
import alma.cdbErrType.CDBFieldIsReadOnlyEx;
import alma.cdbErrType.WrongCDBDataTypeEx;

import org.omg.CORBA.DoubleSeqHelper;
import org.omg.CORBA.LongSeqHelper;
import org.omg.CORBA.StringSeqHelper;

/**
 * Client stub of WDAO: sends each operation as a request and reads its reply.
 */
public class _WDAOStub extends _DAOStub implements WDAO
{
    /**
     * The WDAO id comes first and the inherited DAO id second, so this stub answers for both
     * interfaces.
     */
    private static final String[] ids = { WDAOHelper.id(), DAOHelper.id(), "IDL:alma/ACS/OffShoot:1.0" };

    // The exceptions that the setters declare
    private static final Class<?>[] setterErrors = { CDBFieldIsReadOnlyEx.class, CDBFieldDoesNotExistEx.class };

    /**
     * A copy keeps the shared id array unchanged by callers.
     */
    public String[] _ids()
    {
        return ids.clone();
    }

    /**
     * The int goes out through write_long as a 32-bit IDL long, the same type get_long reads back.
     */
    public void set_long(String field_name, int value) throws CDBFieldIsReadOnlyEx, CDBFieldDoesNotExistEx
    {
        call(this, "set_long", out -> { out.write_string(field_name); out.write_long(value); }, in -> null, setterErrors);
    } // set_long

    public void set_double(String field_name, double value) throws CDBFieldIsReadOnlyEx, CDBFieldDoesNotExistEx
    {
        call(this, "set_double", out -> { out.write_string(field_name); out.write_double(value); }, in -> null, setterErrors);
    } // set_double

    public void set_string(String field_name, String value) throws CDBFieldIsReadOnlyEx, CDBFieldDoesNotExistEx
    {
        call(this, "set_string", out -> { out.write_string(field_name); out.write_string(value); }, in -> null, setterErrors);
    } // set_string

    public void set_field_data(String field_name, String data) throws CDBFieldIsReadOnlyEx, CDBFieldDoesNotExistEx, WrongCDBDataTypeEx
    {
        // The three classes are listed here because setterErrors lacks WrongCDBDataTypeEx.
        call(this, "set_field_data", out -> { out.write_string(field_name); out.write_string(data); }, in -> null, CDBFieldIsReadOnlyEx.class, CDBFieldDoesNotExistEx.class, WrongCDBDataTypeEx.class);
    } // set_field_data

    public void set_string_seq(String field_name, String[] value) throws CDBFieldIsReadOnlyEx, CDBFieldDoesNotExistEx
    {
        // StringSeqHelper writes the element count, then each string.
        call(this, "set_string_seq", out -> { out.write_string(field_name); StringSeqHelper.write(out, value); }, in -> null, setterErrors);
    } // set_string_seq

    public void set_long_seq(String field_name, int[] value) throws CDBFieldIsReadOnlyEx, CDBFieldDoesNotExistEx
    {
        // LongSeqHelper writes the count, then each 32-bit value.
        call(this, "set_long_seq", out -> { out.write_string(field_name); LongSeqHelper.write(out, value); }, in -> null, setterErrors);
    } // set_long_seq

    public void set_double_seq(String field_name, double[] value) throws CDBFieldIsReadOnlyEx, CDBFieldDoesNotExistEx
    {
        // DoubleSeqHelper writes the count, then each double.
        call(this, "set_double_seq", out -> { out.write_string(field_name); DoubleSeqHelper.write(out, value); }, in -> null, setterErrors);
    } // set_double_seq
} // class _WDAOStub
