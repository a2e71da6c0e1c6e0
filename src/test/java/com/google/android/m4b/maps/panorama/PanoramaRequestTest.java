/*
 * Builds a PanoramaRequest for a panorama's config and tiles, checks the bytes it writes, then
 * answers it with a hand-encoded framed reply. The ResponseCacher writes the config and the tile
 * into a CacheStore rooted in a temporary folder and passes them on to two callbacks: the config
 * callback records the pano id, or "failed", and the tile callback records the tile key.
 */
package com.google.android.m4b.maps.panorama;

import com.google.android.m4b.maps.cache.PanoramaProto;
import com.google.android.m4b.maps.net.DataRequest;
import com.google.protobuf.CodedOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.Deflater;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * A panorama request: what it sends, and its reply's config and (compressed) tile cached and
 * handed on.
 */
@RunWith(RobolectricTestRunner.class)
public class PanoramaRequestTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Encodes alternating field-number and value arguments as protobuf bytes: an Integer as int32,
     * a String as a string, and anything else as a byte array, so nested messages are built by
     * passing one call's result into another.
     */
    private static byte[] message(Object... fields) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        CodedOutputStream out = CodedOutputStream.newInstance(bytes);
        // Stepping by 2 needs an even number of arguments; an odd count reads past the end of the
        // array.
        for (int i = 0; i < fields.length; i += 2) {
            int number = (Integer) fields[i];
            Object value = fields[i + 1];
            if (value instanceof Integer)
                out.writeInt32(number, (Integer) value);
            else if (value instanceof String)
                out.writeString(number, (String) value);
            else
                out.writeByteArray(number, (byte[]) value);
        }
        out.flush();
        return bytes.toByteArray();
    }

    @Test
    public void aRequestIsSentAndItsReplyCached() throws Exception {
        List<DataRequest> sent = new ArrayList<>();
        CacheStore cache = new CacheStore(folder.getRoot());
        // The store's active key is set to the same "view" string given to the cacher.
        cache.activeKey = "view";
        List<String> configs = new ArrayList<>();
        List<TileKey> tiles = new ArrayList<>();
        PanoramaRequest.ResponseCacher cacher = new PanoramaRequest.ResponseCacher(cache,
                (failed, config) -> configs.add(failed ? "failed" : config.panoId), (key, bitmap) -> tiles.add(key), "view", true);
        // In the written request, 2 appears as the zoom and 4 as the first tile's y index; the
        // cache key later reads pano_tile_pano1_2_-1_3_4, so the -1 sits between the zoom and the
        // pair 3, 4.
        PanoramaRequest request = new PanoramaRequest(cacher, "pano1", sent::add).requestConfig().requestTiles(2, 3, 4, -1);
        request.send();
        // send hands the request to the sink exactly once.
        assertEquals(1, sent.size());

        ByteArrayOutputStream written = new ByteArrayOutputStream();
        request.writeRequestData(new DataOutputStream(written));
        byte[] framedRequest = written.toByteArray();
        // The first 4 bytes are the length frame; the rest is parsed as a Panorama message.
        PanoramaProto.Panorama asked = com.google.android.m4b.maps.bw.aa.a(PanoramaProto.Panorama.getDefaultInstance(),
                java.util.Arrays.copyOfRange(framedRequest, 4, framedRequest.length));
        assertEquals("pano1", asked.getPanoId());
        assertTrue(asked.hasCapabilities());
        assertEquals(2, asked.getConnections().getZoom());
        assertEquals(4, asked.getConnections().getIndex(0).getTileYIndex());

        byte[] image = "tile image".getBytes(StandardCharsets.US_ASCII);
        // nowrap = true produces raw deflate data, with no zlib header or checksum.
        Deflater deflater = new Deflater(Deflater.DEFAULT_COMPRESSION, true);
        deflater.setInput(image);
        deflater.finish();
        byte[] packed = new byte[64];
        int length = deflater.deflate(packed);
        // The compressed tile is a 'C' byte followed by the raw deflate data, so it is one byte
        // longer than the deflate output.
        byte[] compressed = new byte[length + 1];
        compressed[0] = 'C';
        System.arraycopy(packed, 0, compressed, 1, length);
        // The reply has the pano id in field 1, a config in field 2 whose nested message holds the
        // pano id again, and the tiles in field 4: zoom 2 in field 1, then in field 2 a tile with
        // 3 in field 1, 4 in field 2 and the compressed image in field 4.
        byte[] reply = message(1, "pano1", 2, message(1, message(1, "pano1")), 4, message(1, 2, 2, message(1, 3, 2, 4, 4, compressed)));
        ByteArrayOutputStream framed = new ByteArrayOutputStream();
        // The reply gets the same 4-byte length frame as the request.
        new DataOutputStream(framed).writeInt(reply.length);
        framed.write(reply);
        assertTrue(request.readResponseData(new DataInputStream(new ByteArrayInputStream(framed.toByteArray()))));

        assertEquals("pano1", configs.get(0));
        // The config is cached in a file named pano_config_ followed by the pano id.
        assertTrue(new File(folder.getRoot(), "pano_config_pano1").exists());
        assertEquals(1, tiles.size());
        // The cached tile file holds the inflated image bytes, not the 'C'-prefixed compressed
        // data.
        assertArrayEquals(image, Files.readAllBytes(new File(folder.getRoot(), tiles.get(0).cacheKey()).toPath()));
        assertEquals("pano_tile_pano1_2_-1_3_4", tiles.get(0).cacheKey());
    }
}
