import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;

import javax.imageio.ImageIO;

/**
 * Writes the placeholder images listed in art.txt (file, width, height, colour, rect or oval)
 * under the folder given, before aapt packages them.
 */
public class MakeArt {
    public static void main(String[] args) throws Exception {
        for (String line : Files.readAllLines(Paths.get(args[0]))) {
            if (line.isBlank() || line.startsWith("#")) {
                continue;
            }
            String[] f = line.trim().split("\\s+");
            int w = Integer.parseInt(f[1]);
            int h = Integer.parseInt(f[2]);
            boolean gif = f[0].endsWith(".gif");
            BufferedImage image = new BufferedImage(w, h, gif ? BufferedImage.TYPE_INT_RGB : BufferedImage.TYPE_INT_ARGB);
            Graphics2D g = image.createGraphics();
            if (gif) {
                g.setColor(Color.WHITE);
                g.fillRect(0, 0, w, h);
            }
            g.setColor(new Color(Integer.parseInt(f[3], 16)));
            if (f[4].equals("oval")) {
                g.fillOval(0, 0, w, h);
            } else {
                g.fillRect(0, 0, w, h);
            }
            g.dispose();
            File out = new File(args[1], f[0]);
            out.getParentFile().mkdirs();
            ImageIO.write(image, gif ? "gif" : "png", out);
        }
    }
}
