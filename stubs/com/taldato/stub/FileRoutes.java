/*
 * Part of the backend stand-in (see StubServer): the file hosts. Files live in memory and are served from
 * /public/uploads/<folder>/<name> on every host: uploads under the names the upload routes hand out, and the seeded
 * documents (table "files": {path, text}) made at start as one-page PDFs, or PNG pictures for .png/.jpg paths.
 */
package com.taldato.stub;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

import javax.imageio.ImageIO;

public class FileRoutes {

    static void register() throws IOException {
        for (JsonElement e : Store.table("files")) {
            JsonObject f = e.getAsJsonObject();
            String path = f.get("path").getAsString();
            String text = f.get("text").getAsString();
            Store.files.put(path, path.toLowerCase().endsWith(".pdf") ? pdf(text) : picture(text));
        }
        StubServer.PREFIXES.put("/public/uploads/", call -> {
            String path = call.path.substring("/public/uploads/".length());
            byte[] bytes = Store.files.get(path);
            if (bytes == null) return new StubServer.Raw(404, "text/plain", ("no file " + path).getBytes(StandardCharsets.UTF_8));
            return new StubServer.Raw(200, type(path), bytes);
        });
    }

    /** Stores uploaded bytes under a new name in a folder and returns the name. */
    public static String store(String folder, String originalName, byte[] bytes) {
        String ext = originalName != null && originalName.contains(".") ? originalName.substring(originalName.lastIndexOf('.')) : "";
        String name = System.currentTimeMillis() + "_" + Store.files.size() + ext;
        Store.files.put(folder + "/" + name, bytes);
        return name;
    }

    static String type(String name) {
        String n = name.toLowerCase();
        if (n.endsWith(".pdf")) return "application/pdf";
        if (n.endsWith(".png")) return "image/png";
        if (n.endsWith(".jpg") || n.endsWith(".jpeg")) return "image/jpeg";
        if (n.endsWith(".html")) return "text/html; charset=UTF-8";
        return "application/octet-stream";
    }

    /** A one-page PDF showing the text. */
    public static byte[] pdf(String text) {
        String safe = text.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)");
        String content = "BT /F1 18 Tf 56 760 Td (" + safe + ") Tj ET";
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 4 0 R >> >> /Contents 5 0 R >>",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>",
                "<< /Length " + content.length() + " >>\nstream\n" + content + "\nendstream"};
        StringBuilder out = new StringBuilder("%PDF-1.4\n");
        int[] offsets = new int[objects.length];
        for (int i = 0; i < objects.length; i++) {
            offsets[i] = out.length();
            out.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = out.length();
        out.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int offset : offsets) out.append(String.format("%010d 00000 n \n", offset));
        out.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n")
                .append(xref).append("\n%%EOF\n");
        return out.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    /** A plain picture with the text on it. */
    static byte[] picture(String text) throws IOException {
        BufferedImage img = new BufferedImage(320, 200, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(new Color(0x1E4E79));
        g.fillRect(0, 0, 320, 200);
        g.setColor(Color.WHITE);
        g.drawString(text, 16, 100);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }
}
