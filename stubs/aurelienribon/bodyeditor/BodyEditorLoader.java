/*
 * Stand-in for the Physics Body Editor loader, outside code that no registry serves here: a small
 * working replacement, written from this project's calls, with only the members that it uses.
 */
package aurelienribon.bodyeditor;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.CircleShape;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.PolygonShape;
import com.badlogic.gdx.physics.box2d.Shape;
import com.badlogic.gdx.utils.JsonReader;
import com.badlogic.gdx.utils.JsonValue;

/**
 * Reads a physics-body JSON file: {"rigidBodies": [{"name", "origin": {x, y}, "polygons": [[{x, y},
 * ...]], "circles": [{cx, cy, r}]}]}, in units where the image is 1 wide.
 */
public class BodyEditorLoader {
    private final JsonValue rigidBodies;

    public BodyEditorLoader(FileHandle file) {
        rigidBodies = new JsonReader().parse(file).get("rigidBodies");
    }

    /**
     * Adds one fixture made from fd per polygon and per circle of the named body, scaled by scale
     * on both axes and moved so that the body's origin lies at the body's position.
     */
    public void attachFixture(Body body, String name, FixtureDef fd, float scale) {
        JsonValue model = null;
        for (JsonValue rigidBody : rigidBodies) {
            if (name.equals(rigidBody.getString("name")))
                model = rigidBody;
        }
        if (model == null)
            throw new RuntimeException("Name '" + name + "' was not found.");

        Vector2 origin = new Vector2(model.get("origin").getFloat("x"), model.get("origin").getFloat("y")).scl(scale);

        for (JsonValue polygon : model.get("polygons")) {
            Vector2[] vertices = new Vector2[polygon.size];
            for (int i = 0; i < polygon.size; i++)
                vertices[i] = scaled(polygon.get(i), "x", "y", scale, origin);
            PolygonShape shape = new PolygonShape();
            shape.set(vertices);
            attach(body, fd, shape);
        }

        for (JsonValue circle : model.get("circles")) {
            CircleShape shape = new CircleShape();
            shape.setPosition(scaled(circle, "cx", "cy", scale, origin));
            shape.setRadius(circle.getFloat("r") * scale);
            attach(body, fd, shape);
        }
    }

    private static Vector2 scaled(JsonValue point, String x, String y, float scale, Vector2 origin) {
        return new Vector2(point.getFloat(x) * scale - origin.x, point.getFloat(y) * scale - origin.y);
    }

    private static void attach(Body body, FixtureDef fd, Shape shape) {
        fd.shape = shape;
        body.createFixture(fd);
        shape.dispose();
    }
}
