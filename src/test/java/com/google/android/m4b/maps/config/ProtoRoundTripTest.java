package com.google.android.m4b.maps.config;

import com.google.android.m4b.maps.bw.aa;
import com.google.android.m4b.maps.tiles.LongPairMessage;

import org.junit.Test;

import java.io.ByteArrayOutputStream;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

/**
 * A message of the map SDK written with its builders, serialized, parsed back and written again
 * through the protobuf runtime stand-in.
 */
public class ProtoRoundTripTest {

    @Test
    public void aMessageWithANestedOneAndAnUnknownFieldSurvivesTheRoundTrip() throws Exception {
        LongPairMessage pair = LongPairMessage.newBuilder().setFirstLong_(7).setSecondLong_(-3).build();
        SettingEntry entry = SettingEntry.newBuilder().setName("tiles").setConfig(pair).build();
        byte[] bytes = entry.v();

        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(bytes);
        // Field 99 is unknown to SettingEntry. Appending it after the message keeps the encoding
        // valid, since protobuf fields may come in any order.
        com.google.protobuf.CodedOutputStream extra = com.google.protobuf.CodedOutputStream.newInstance(out);
        extra.writeUInt64(99, 12345);
        extra.flush();
        byte[] withUnknown = out.toByteArray();

        SettingEntry parsed = aa.a(entry, withUnknown);
        assertEquals("tiles", parsed.getName());
        assertArrayEquals(pair.v(), parsed.getConfig().v());
        // The unknown field is kept and written back, so the bytes match exactly, with the
        // appended field included.
        assertArrayEquals(withUnknown, parsed.v());

        // the map options keep a false choice as false (field 1 indoor, 3 satellite)
        assertArrayEquals(new byte[]{8, 0, 24, 0}, MapOptions.newBuilder().setIndoor(false).setSatellite(false).build().v());
    }
}
