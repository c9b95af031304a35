/*
 * Client-side DAO proxy: each getter writes the field name, sends the request through the shared
 * call of _DALStub and reads the typed reply. All getters pass the same pair of declared
 * exceptions. So CDBFieldDoesNotExistEx and WrongCDBDataTypeEx from the server come back as
 * themselves, any other user exception as UNKNOWN, and a remarshal request is sent again.
 * _WDAOStub builds its setters on this class.
 */
package com.selbedor.CDB;

import static com.selbedor.CDB._DALStub.call;

import alma.cdbErrType.CDBFieldDoesNotExistEx;
import alma.cdbErrType.WrongCDBDataTypeEx;

import org.omg.CORBA.DoubleSeqHelper;
import org.omg.CORBA.LongSeqHelper;
import org.omg.CORBA.StringSeqHelper;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;

/**
 * Client stub of DAO: sends each operation as a request and reads its reply.
 */
public class _DAOStub extends ObjectImpl implements DAO
{
    /**
     * Repository ids of the interfaces this stub stands for, most derived first.
     */
    private static final String[] ids = { DAOHelper.id(), "IDL:alma/ACS/OffShoot:1.0" };

    // The exceptions that the getters declare
    private static final Class<?>[] getterErrors = { CDBFieldDoesNotExistEx.class, WrongCDBDataTypeEx.class };

    /**
     * A copy is returned so no caller can change the shared array.
     */
    public String[] _ids()
    {
        return ids.clone();
    }

    public int get_long(String field_name) throws CDBFieldDoesNotExistEx, WrongCDBDataTypeEx
    {
        // IDL long is 32 bits and maps to Java int through read_long.
        return call(this, "get_long", out -> out.write_string(field_name), InputStream::read_long, getterErrors);
    } // get_long

    public double get_double(String field_name) throws CDBFieldDoesNotExistEx, WrongCDBDataTypeEx
    {
        return call(this, "get_double", out -> out.write_string(field_name), InputStream::read_double, getterErrors);
    } // get_double

    public String get_string(String field_name) throws CDBFieldDoesNotExistEx, WrongCDBDataTypeEx
    {
        return call(this, "get_string", out -> out.write_string(field_name), InputStream::read_string, getterErrors);
    } // get_string

    public String get_field_data(String field_name) throws CDBFieldDoesNotExistEx, WrongCDBDataTypeEx
    {
        return call(this, "get_field_data", out -> out.write_string(field_name), InputStream::read_string, getterErrors);
    } // get_field_data

    public String[] get_string_seq(String field_name) throws CDBFieldDoesNotExistEx, WrongCDBDataTypeEx
    {
        // The sequence helpers read a length followed by that many elements.
        return call(this, "get_string_seq", out -> out.write_string(field_name), StringSeqHelper::read, getterErrors);
    } // get_string_seq

    public int[] get_long_seq(String field_name) throws CDBFieldDoesNotExistEx, WrongCDBDataTypeEx
    {
        return call(this, "get_long_seq", out -> out.write_string(field_name), LongSeqHelper::read, getterErrors);
    } // get_long_seq

    public double[] get_double_seq(String field_name) throws CDBFieldDoesNotExistEx, WrongCDBDataTypeEx
    {
        return call(this, "get_double_seq", out -> out.write_string(field_name), DoubleSeqHelper::read, getterErrors);
    } // get_double_seq

    public void destroy()
    {
        // destroy declares no exceptions, so any user exception in its reply becomes UNKNOWN.
        call(this, "destroy", out -> {}, in -> null);
    } // destroy
} // class _DAOStub
