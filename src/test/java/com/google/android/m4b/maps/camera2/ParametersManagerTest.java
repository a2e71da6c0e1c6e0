/*
 * Builds a ServerControlledParametersManager whose sink collects DataRequests, encodes a reply by
 * hand with CodedOutputStream and feeds it to the first request's readResponse. The reply's API
 * group must switch the API on at once. A second manager made on the same application must already
 * see it enabled, which shows the group was stored and read back at construction.
 */
package com.google.android.m4b.maps.camera2;

import com.google.android.m4b.maps.common.DataRequest;
import com.google.protobuf.CodedOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The server-controlled parameters: a reply's API group is applied and kept for the next start.
 */
@RunWith(RobolectricTestRunner.class)
public class ParametersManagerTest {
    @Test
    public void aRepliedApiGroupIsAppliedAndStored() throws Exception {
        List<DataRequest> sent = new ArrayList<>();
        // The constructor sends its request through the sink immediately, so sent already holds it
        // before any reply.
        ServerControlledParametersManager manager = new ServerControlledParametersManager(RuntimeEnvironment.getApplication(), sent::add);
        assertEquals(75, sent.get(0).getRequestType());
        // With no reply yet, the API is off.
        assertFalse(manager.isApiEnabled());

        // An item list holding one settings group: type API (12), a timestamp, and in field 14 its
        // flags: enabled (1) on, visible (2) off.
        ByteArrayOutputStream flags = new ByteArrayOutputStream(), group = new ByteArrayOutputStream(), list = new ByteArrayOutputStream();
        CodedOutputStream out = CodedOutputStream.newInstance(flags);
        // writeBool writes the field even for false, so both flags are present in the bytes.
        out.writeBool(1, true);
        out.writeBool(2, false);
        out.flush();
        out = CodedOutputStream.newInstance(group);
        out.writeEnum(1, 12);
        out.writeFixed64(2, 5);
        out.writeByteArray(14, flags.toByteArray());
        out.flush();
        out = CodedOutputStream.newInstance(list);
        // The group is written into field 1 of the list as a length-delimited message.
        out.writeByteArray(1, group.toByteArray());
        out.flush();
        ByteArrayOutputStream reply = new ByteArrayOutputStream();
        // The reply is a 4-byte big-endian length, as DataOutputStream.writeInt writes it,
        // followed by the list bytes.
        new DataOutputStream(reply).writeInt(list.size());
        reply.write(list.toByteArray());

        // readResponse must accept the framed reply and return true.
        assertTrue(sent.get(0).readResponse(new DataInputStream(new java.io.ByteArrayInputStream(reply.toByteArray()))));
        assertTrue(manager.isApiEnabled());
        // With visible off and enabled on, the API is not restricted.
        assertFalse(manager.isApiRestricted());

        // The new manager gets no reply, so its enabled state can only come from the group stored
        // by the first.
        ServerControlledParametersManager next = new ServerControlledParametersManager(RuntimeEnvironment.getApplication(), sent::add);
        assertTrue(next.isApiEnabled());
    }
}
