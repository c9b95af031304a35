package com.selbedor.CDB;

import static org.junit.Assert.*;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.POAHelper;

/**
 * CDB references through the Helpers and Holders, and a call-back reaching a DALChangeListener over the ORB.
 */
public class ReferencesTest
{
    private final ORB orb = ORB.init(new String[0], null);
    private POA poa;

    @Before
    public void activate() throws Exception
    {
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
        return poa.create_reference_with_id(id.getBytes(), id);
    }

    @Test
    public void referencesKeepTheirTypeThroughStreamsAnysAndHolders()
    {
        DALChangeListener listener = new DALChangeListenerPOATie(node -> {}, poa)._this(orb);
        DAL dal = DALHelper.narrow(reference(DALHelper.id()));
        DAO dao = DAOHelper.narrow(reference(DAOHelper.id()));
        WDAL wdal = WDALHelper.narrow(reference(WDALHelper.id()));
        WDAO wdao = WDAOHelper.narrow(reference(WDAOHelper.id()));
        OutputStream out = orb.create_output_stream();
        DALHelper.write(out, dal);
        DAOHelper.write(out, dao);
        WDALHelper.write(out, wdal);
        WDAOHelper.write(out, wdao);
        DALChangeListenerHelper.write(out, listener);
        new DALHolder(dal)._write(out);
        new DAOHolder(dao)._write(out);
        new WDALHolder(wdal)._write(out);
        new WDAOHolder(wdao)._write(out);
        new DALChangeListenerHolder(listener)._write(out);

        InputStream in = out.create_input_stream();
        assertTrue(DALHelper.read(in)._is_equivalent(dal));
        assertTrue(DAOHelper.read(in)._is_equivalent(dao));
        assertTrue(WDALHelper.read(in)._is_equivalent(wdal));
        assertTrue(WDAOHelper.read(in)._is_equivalent(wdao));
        assertTrue(DALChangeListenerHelper.read(in)._is_equivalent(listener));
        DALHolder dalHolder = new DALHolder();
        DAOHolder daoHolder = new DAOHolder();
        WDALHolder wdalHolder = new WDALHolder();
        WDAOHolder wdaoHolder = new WDAOHolder();
        DALChangeListenerHolder listenerHolder = new DALChangeListenerHolder();
        dalHolder._read(in);
        daoHolder._read(in);
        wdalHolder._read(in);
        wdaoHolder._read(in);
        listenerHolder._read(in);
        assertTrue(dalHolder.value._is_equivalent(dal));
        assertTrue(daoHolder.value._is_equivalent(dao));
        assertTrue(wdalHolder.value._is_equivalent(wdal));
        assertTrue(wdaoHolder.value._is_equivalent(wdao));
        assertTrue(listenerHolder.value._is_equivalent(listener));

        Any[] anys = { orb.create_any(), orb.create_any(), orb.create_any(), orb.create_any(), orb.create_any() };
        DALHelper.insert(anys[0], dal);
        DAOHelper.insert(anys[1], dao);
        WDALHelper.insert(anys[2], wdal);
        WDAOHelper.insert(anys[3], wdao);
        DALChangeListenerHelper.insert(anys[4], listener);
        assertTrue(DALHelper.extract(anys[0])._is_equivalent(dal));
        assertTrue(DAOHelper.extract(anys[1])._is_equivalent(dao));
        assertTrue(WDALHelper.extract(anys[2])._is_equivalent(wdal));
        assertTrue(WDAOHelper.extract(anys[3])._is_equivalent(wdao));
        assertTrue(DALChangeListenerHelper.extract(anys[4])._is_equivalent(listener));

        // the listener's servant answers that it is none of the others
        assertThrows(BAD_PARAM.class, () -> DALHelper.narrow(listener));
        assertThrows(BAD_PARAM.class, () -> DAOHelper.narrow(listener));
        assertThrows(BAD_PARAM.class, () -> WDALHelper.narrow(listener));
        assertThrows(BAD_PARAM.class, () -> WDAOHelper.narrow(listener));
    }

    @Test
    public void objectChangedReachesTheListenerInAnotherOrb() throws Exception
    {
        BlockingQueue<String> changes = new ArrayBlockingQueue<>(1);
        String ior = orb.object_to_string(new DALChangeListenerPOATie(changes::add, poa)._this(orb));
        ORB client = ORB.init(new String[0], null);
        try
        {
            DALChangeListenerHelper.narrow(client.string_to_object(ior)).object_changed("alma/MOUNT1");
            assertEquals("alma/MOUNT1", changes.poll(0, TimeUnit.SECONDS));
        }
        finally
        {
            client.destroy();
        }
    }
} // class ReferencesTest
