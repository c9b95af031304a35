/*
 * Starts cdbserver.Server on its own thread against a temporary record folder, then drives the
 * DAL, DAO, WDAL and WDAO operations over the ORB, checking both results and declared exceptions.
 * The setup writes one record, alma/MOUNT1, whose root attributes are typed fields and whose child
 * elements are field data. The server publishes its reference as an IOR file, which the setup
 * polls for and narrows to both DAL and WDAL. After each test the server is ended by a one-way
 * shutdown, unless the test has already ended it.
 */
package com.selbedor.CDB;

import static org.junit.Assert.*;

import alma.cdbErrType.*;

import cdbserver.Server;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.FutureTask;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.omg.CORBA.OBJECT_NOT_EXIST;
import org.omg.CORBA.ORB;
import org.omg.PortableServer.POAHelper;

/**
 * The jobs of DAL, DAO, WDAL and WDAO, each from the stand-in CDB server's IOR over the ORB.
 */
public class ServerTest
{
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private Path records;
    private FutureTask<Void> server;
    private ORB orb;
    private DAL dal;
    private WDAL wdal;

    @Before
    public void start() throws Exception
    {
        // namesTheConfigurationNodesAndDaos expects configuration_name to give this folder's name.
        records = folder.newFolder("TestCDB").toPath();
        Files.createDirectory(records.resolve("alma"));
        // The attributes cover each typed getter: a long, a double, a string, and comma-separated
        // string, long and double sequences. Motor and Encoder are the child elements that
        // list_daos names and get_field_data returns.
        Files.writeString(records.resolve("alma/MOUNT1.xml"), "<MOUNT1 position=\"3\" speed=\"1.5\" mode=\"fast\" axes=\"az,el\""
            + " limits=\"1,2,3\" gains=\"0.5,2.5\"><Motor id=\"1\"/><Encoder/></MOUNT1>");
        Path ior = folder.getRoot().toPath().resolve("cdb.ior");
        // The FutureTask lets stop and shutdownEndsTheServer wait for Server.main to return, and
        // get rethrows any failure it had.
        server = new FutureTask<>(() ->
        {
            Server.main(new String[] { records.toString(), ior.toString() });
            return null;
        });
        new Thread(server).start();
        // The file can exist before its contents are written, so the loop also waits for a
        // non-zero size; it has no timeout, so a server that never writes the file hangs setup.
        while (!Files.exists(ior) || Files.size(ior) == 0)
            Thread.sleep(20);
        // The client's root POA must be active so that the listener servant made in
        // listenerIsCalledBackUntilRemoved can receive callbacks.
        orb = ORB.init(new String[0], null);
        POAHelper.narrow(orb.resolve_initial_references("RootPOA")).the_POAManager().activate();
        org.omg.CORBA.Object cdb = orb.string_to_object(Files.readString(ior));
        // dal and wdal are two typed views of one remote object, so what is written through wdal
        // is read back through dal.
        dal = DALHelper.narrow(cdb);
        wdal = WDALHelper.narrow(cdb);
    } // start

    @After
    public void stop() throws Exception
    {
        // After shutdownEndsTheServer the task is already done, so no second shutdown is sent.
        if (!server.isDone())
            wdal.shutdown();
        // This waits up to ten seconds for Server.main to return and rethrows its failure, so a
        // server error fails the test.
        server.get(10, TimeUnit.SECONDS);
        orb.destroy();
    }

    @Test
    public void readsARecordAsXml() throws Exception
    {
        // Record paths are relative to the record folder and leave out the .xml suffix:
        // alma/MOUNT1 names alma/MOUNT1.xml.
        assertEquals(Files.readString(records.resolve("alma/MOUNT1.xml")), dal.get_DAO("alma/MOUNT1"));
        assertThrows(CDBRecordDoesNotExistEx.class, () -> dal.get_DAO("alma/MOUNT2"));
    }

    @Test
    public void daoReadsTypedFields() throws Exception
    {
        DAO dao = dal.get_DAO_Servant("alma/MOUNT1");
        assertEquals(3, dao.get_long("position"));
        assertEquals(1.5, dao.get_double("speed"), 0);
        assertEquals("fast", dao.get_string("mode"));
        assertArrayEquals(new String[] { "az", "el" }, dao.get_string_seq("axes"));
        assertArrayEquals(new int[] { 1, 2, 3 }, dao.get_long_seq("limits"));
        assertArrayEquals(new double[] { 0.5, 2.5 }, dao.get_double_seq("gains"), 0);
        // Field data is a child element returned as XML text, not an attribute value.
        assertEquals("<Motor id=\"1\"/>", dao.get_field_data("Motor"));
        assertThrows(CDBFieldDoesNotExistEx.class, () -> dao.get_long("height"));
        // axes holds az,el, which exists but does not parse as integers, so the type error comes
        // rather than the missing-field one.
        assertThrows(WrongCDBDataTypeEx.class, () -> dao.get_long_seq("axes"));
        // destroy deactivates the servant, so the same reference then raises OBJECT_NOT_EXIST.
        dao.destroy();
        assertThrows(OBJECT_NOT_EXIST.class, () -> dao.get_string("mode"));
    } // daoReadsTypedFields

    @Test
    public void namesTheConfigurationNodesAndDaos()
    {
        assertEquals("TestCDB", dal.configuration_name());
        // An empty path lists the top level; several names come joined by single spaces, as Motor
        // Encoder shows.
        assertEquals("alma", dal.list_nodes(""));
        assertEquals("MOUNT1", dal.list_nodes("alma"));
        assertEquals("Motor Encoder", dal.list_daos("alma/MOUNT1"));
    }

    @Test
    public void listenerIsCalledBackUntilRemoved() throws Exception
    {
        BlockingQueue<String> changes = new LinkedBlockingQueue<>();
        // The listener lives in this test's ORB and adds each changed path to the queue; the
        // returned id is what listen_for_changes and remove_change_listener take.
        int id = dal.add_change_listener(new DALChangeListenerPOATie(changes::add)._this(orb));
        dal.listen_for_changes("alma/MOUNT1", id);
        wdal.set_DAO("alma/MOUNT1", "<MOUNT1/>");
        // The callback comes asynchronously, so poll waits up to ten seconds for it.
        assertEquals("alma/MOUNT1", changes.poll(10, TimeUnit.SECONDS));
        dal.remove_change_listener(id);
        wdal.remove_node("alma/MOUNT1");
        // Once the listener is removed, a further change must bring no call within one second.
        assertNull(changes.poll(1, TimeUnit.SECONDS));
    }

    @Test
    public void addsSetsAndRemovesNodes() throws Exception
    {
        // alma/antennas did not exist after setup, yet the new record is readable there, holding
        // an empty root element named after the node.
        wdal.add_node("alma/antennas", "DV01");
        assertEquals("<DV01/>", wdal.get_DAO("alma/antennas/DV01"));
        assertThrows(CDBRecordAlreadyExistsEx.class, () -> wdal.add_node("alma", "MOUNT1"));
        // A name with spaces is not a valid XML tag name and is reported as an XML error.
        assertThrows(CDBXMLErrorEx.class, () -> wdal.add_node("alma", "not a name"));
        wdal.set_DAO("alma/antennas/DV01", "<DV01 pad=\"A001\"/>");
        assertEquals("<DV01 pad=\"A001\"/>", wdal.get_DAO("alma/antennas/DV01"));
        assertThrows(CDBXMLErrorEx.class, () -> wdal.set_DAO("alma/antennas/DV01", "<DV01"));
        wdal.remove_node("alma/antennas/DV01");
        // A second removal finds no record, which shows the first one deleted it.
        assertThrows(CDBRecordDoesNotExistEx.class, () -> wdal.remove_node("alma/antennas/DV01"));
    } // addsSetsAndRemovesNodes

    @Test
    public void wdaoSettersAreReadBackThroughADao() throws Exception
    {
        // The values are read back through a separate DAO, which shows that each setter stored its
        // change in the record.
        WDAO wdao = wdal.get_WDAO_Servant("alma/MOUNT1");
        wdao.set_long("position", 4);
        wdao.set_double("speed", 2.25);
        wdao.set_string("mode", "slow");
        wdao.set_string_seq("axes", new String[] { "x", "y", "z" });
        // Sequences may change length here: three limits become two, and two gains become one.
        wdao.set_long_seq("limits", new int[] { 5, 6 });
        wdao.set_double_seq("gains", new double[] { 0.25 });
        wdao.set_field_data("Motor", "<Motor id=\"2\"/>");
        assertThrows(CDBFieldDoesNotExistEx.class, () -> wdao.set_long("height", 1));
        // Unparseable field data raises the data type error, not the XML error that set_DAO gives.
        assertThrows(WrongCDBDataTypeEx.class, () -> wdao.set_field_data("Motor", "<Motor"));

        DAO dao = dal.get_DAO_Servant("alma/MOUNT1");
        assertEquals(4, dao.get_long("position"));
        assertEquals(2.25, dao.get_double("speed"), 0);
        assertEquals("slow", dao.get_string("mode"));
        assertArrayEquals(new String[] { "x", "y", "z" }, dao.get_string_seq("axes"));
        assertArrayEquals(new int[] { 5, 6 }, dao.get_long_seq("limits"));
        assertArrayEquals(new double[] { 0.25 }, dao.get_double_seq("gains"), 0);
        assertEquals("<Motor id=\"2\"/>", dao.get_field_data("Motor"));
    } // wdaoSettersAreReadBackThroughADao

    @Test
    public void shutdownEndsTheServer() throws Exception
    {
        dal.shutdown();
        // shutdown is one way and returns at once, so get waits for the server thread to finish.
        server.get(10, TimeUnit.SECONDS);
    }
} // class ServerTest
