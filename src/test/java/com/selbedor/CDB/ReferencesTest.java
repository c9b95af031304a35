/*
 * Checks that each CDB reference type survives the three CORBA marshalling paths: a CDR stream
 * through its Helper, the same stream through its Holder, and an Any. References for DAL, DAO,
 * WDAL and WDAO come from the root POA with only an id and no servant, so the checks compare
 * references with _is_equivalent rather than calling them. The change listener instead gets a real
 * servant through its tie. Each test gets a fresh ORB, which is destroyed after it.
 */
package com.selbedor.CDB;

import static org.junit.Assert.*;

import java.util.function.BiConsumer;
import java.util.function.Function;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.POAHelper;

/**
 * CDB references through the Helpers and Holders.
 */
public class ReferencesTest
{
    /**
     * JUnit builds a new instance for each test method, so every test starts with its own ORB.
     */
    private final ORB orb = ORB.init(new String[0], null);
    private POA poa;

    @Before
    public void activate() throws Exception
    {
        // The POA manager starts in the holding state; activating it lets requests to the
        // listener's servant be served instead of held.
        poa = POAHelper.narrow(orb.resolve_initial_references("RootPOA"));
        poa.the_POAManager().activate();
    }

    @After
    public void destroy()
    {
        orb.destroy();
    }

    private org.omg.CORBA.Object reference(String id)
    {
        // The id serves as both the object id bytes and the repository id, so each reference names
        // its own type; no servant is activated behind it.
        return poa.create_reference_with_id(id.getBytes(), id);
    }

    /**
     * Writes reference through its Helper and its Holder and reads both back, and inserts it into an Any and extracts it.
     */
    private <T extends org.omg.CORBA.Object, H extends Streamable> void passes(T reference, BiConsumer<OutputStream, T> write,
        Function<InputStream, T> read, BiConsumer<Any, T> insert, Function<Any, T> extract, Function<T, H> holder, Function<H, T> held)
    {
        // Both copies go into one stream and are read back in the order they were written: first
        // the Helper's, then the Holder's.
        OutputStream out = orb.create_output_stream();
        write.accept(out, reference);
        // The holder function applied to the reference gives a filled Holder; applied to null, as
        // below, it gives an empty one for _read to fill.
        holder.apply(reference)._write(out);
        InputStream in = out.create_input_stream();
        // _is_equivalent compares references, not servants, so it holds even with no servant
        // behind the reference.
        assertTrue(read.apply(in)._is_equivalent(reference));
        H received = holder.apply(null);
        received._read(in);
        assertTrue(held.apply(received)._is_equivalent(reference));
        Any any = orb.create_any();
        insert.accept(any, reference);
        assertTrue(extract.apply(any)._is_equivalent(reference));
    } // passes

    @Test
    public void referencesKeepTheirTypeThroughStreamsAnysAndHolders()
    {
        // Each call passes one type's own Helper and Holder methods, and the generic bounds make
        // the compiler reject a mix of types.
        passes(DALHelper.narrow(reference(DALHelper.id())), DALHelper::write, DALHelper::read, DALHelper::insert, DALHelper::extract, DALHolder::new, holder -> holder.value);
        passes(DAOHelper.narrow(reference(DAOHelper.id())), DAOHelper::write, DAOHelper::read, DAOHelper::insert, DAOHelper::extract, DAOHolder::new, holder -> holder.value);
        passes(WDALHelper.narrow(reference(WDALHelper.id())), WDALHelper::write, WDALHelper::read, WDALHelper::insert, WDALHelper::extract, WDALHolder::new, holder -> holder.value);
        passes(WDAOHelper.narrow(reference(WDAOHelper.id())), WDAOHelper::write, WDAOHelper::read, WDAOHelper::insert, WDAOHelper::extract, WDAOHolder::new, holder -> holder.value);
        // The tie wraps a lambda as the listener's operations, and _this activates it on poa, so
        // unlike the four above this reference has a servant to answer narrow's type checks.
        DALChangeListener listener = new DALChangeListenerPOATie(node -> {}, poa)._this(orb);
        passes(listener, DALChangeListenerHelper::write, DALChangeListenerHelper::read, DALChangeListenerHelper::insert, DALChangeListenerHelper::extract,
            DALChangeListenerHolder::new, holder -> holder.value);

        // the listener's servant answers that it is none of the others
        assertThrows(BAD_PARAM.class, () -> DALHelper.narrow(listener));
        assertThrows(BAD_PARAM.class, () -> DAOHelper.narrow(listener));
        assertThrows(BAD_PARAM.class, () -> WDALHelper.narrow(listener));
        assertThrows(BAD_PARAM.class, () -> WDAOHelper.narrow(listener));
    } // referencesKeepTheirTypeThroughStreamsAnysAndHolders
} // class ReferencesTest
