package com.vellezo.geometrydash.Utils;

import aurelienribon.bodyeditor.BodyEditorLoader;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.ChainShape;
import com.badlogic.gdx.physics.box2d.CircleShape;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.PolygonShape;
import com.badlogic.gdx.physics.box2d.World;

/**
 * Box2d方便类
 */
public class Box2dUtils {
    //Box2d world 物体定制
    public static BodyDef def = new BodyDef();
    /**
     * Shared defs and shapes. Each helper sets only some fields, so the rest keep the last
     * caller's values, and nested or concurrent use overwrites them.
     */
    public final static FixtureDef fdef = new FixtureDef();
    public final static FixtureDef fdefGroupIndex = new FixtureDef();
    private static final CircleShape circleShape = new CircleShape();
    private static final PolygonShape poly = new PolygonShape();

    /**
     * 创建一个方盒
     *
     * @param width        宽度
     * @param height       高度
     * @param density      密度
     * @param categoryBits
     * @param maskBits
     * @param groupIndex
     * @return 带有所需项目
     */
    public static Body createBox(World world, BodyDef.BodyType bodyType,
                                 float width, float height, float density, float friction, short categoryBits, short maskBits,
                                 short groupIndex, boolean isSensor) {
        // The body starts at the shared def's current position. This class never sets it.
        def.type = bodyType;
        Body body = world.createBody(def);

        // setAsBox takes half extents, so width and height are full sizes. For example, width 2
        // spans x from -1 to 1.
        poly.setAsBox(width / 2, height / 2);

        fdefGroupIndex.density = density;
        fdefGroupIndex.restitution = 0;
        fdefGroupIndex.filter.groupIndex = groupIndex;

        fdefGroupIndex.filter.categoryBits = categoryBits;
        fdefGroupIndex.filter.maskBits = maskBits;
        fdefGroupIndex.isSensor = isSensor;
        fdefGroupIndex.friction = friction;
        fdefGroupIndex.shape = poly;

        // Box2D copies the def and clones the shape into the fixture, which lets the static poly
        // be reused on the next call.
        body.createFixture(fdefGroupIndex);

        return body;
    }

    /**
     * 物理包创建方盒
     *
     * @param world        Box2d世界
     * @param bodyType     Box2d 类型
     * @param width        宽度
     * @param height       高度
     * @param density      密度
     * @param physicsFile  physics 文件地点
     * @param fixtureName  物理包中的名字
     * @param categoryBits Bits（我的实体类型为：静态实体）
     * @param maskBits     Bits (我的实体类型为：与一切相关)
     * @param groupIndex   索引值
     * @param isSensor     无冲击力
     * @return 具有物理的Box2d方框实体，已过滤
     */
    public static Body createBoxPhysicsFiltered(World world, BodyDef.BodyType bodyType, float width, float height,
                                                float density, String physicsFile, String fixtureName, short categoryBits, short maskBits, short groupIndex, boolean isSensor) {

        // The physics file is parsed again on every call.
        BodyEditorLoader loader = new BodyEditorLoader(Gdx.files.internal(physicsFile));

        def.type = bodyType;
        Body body = world.createBody(def);

        poly.setAsBox(width / 2, height / 2);

        fdefGroupIndex.density = density;
        fdefGroupIndex.friction = 0;
        fdefGroupIndex.restitution = 0;
        fdefGroupIndex.isSensor = isSensor;
        fdefGroupIndex.filter.groupIndex = groupIndex;

        fdefGroupIndex.filter.categoryBits = categoryBits;
        fdefGroupIndex.filter.maskBits = maskBits;
        fdefGroupIndex.shape = poly;

        // The fixtures come from the named entry in the file, scaled by width.
        loader.attachFixture(body, fixtureName, fdefGroupIndex, width);

        return body;
    }

    /**
     * 创建链条形状
     *
     * @param type         类型
     * @param vertices     顶点形状
     * @param density      密度
     * @param restitution
     * @param categoryBits
     * @param maskBits
     * @return 有Box2d链条实体
     */
    public static Body createChainShape(World world, BodyDef.BodyType type, Vector2[] vertices, float density, float restitution,
                                        short categoryBits, short maskBits) {
        def.type = type;
        Body body = world.createBody(def);

        // A new ChainShape is made per call and disposed after the fixture has cloned it. A chain
        // needs at least two vertices.
        ChainShape shape = new ChainShape();
        shape.createChain(vertices);

        fdef.density = density;
        fdef.friction = 0;
        fdef.isSensor = false;
        fdef.restitution = restitution;
        fdef.filter.categoryBits = categoryBits;
        fdef.filter.maskBits = maskBits;
        fdef.shape = shape;

        body.createFixture(fdef);

        shape.dispose();
        return body;
    }

    /**
     * 创建圆形
     *
     * @param world        存在的Box2d世界
     * @param type         BodyDef.BodyType ，物理类型
     * @param restitution
     * @param radius       半径
     * @param density      密度
     * @param categoryBits
     * @param maskBits
     * @param isSensor     是否为传感器
     * @return 具有所有标题的Box2d圆
     */
    public static Body createCircle(World world, BodyDef.BodyType type, float restitution, float radius, float density,
                                    short categoryBits, short maskBits, boolean isSensor) {
        def.type = type;
        Body body = world.createBody(def);

        // The circle is centred on the body origin.
        circleShape.setRadius(radius);

        fdefGroupIndex.density = density;
        fdefGroupIndex.isSensor = isSensor;
        fdefGroupIndex.friction = 0;
        fdefGroupIndex.restitution = restitution;
        // Negative group -1: circles made here never collide with each other, whatever their mask
        // bits.
        fdefGroupIndex.filter.groupIndex = -1;

        fdefGroupIndex.filter.categoryBits = categoryBits;
        fdefGroupIndex.filter.maskBits = maskBits;
        fdefGroupIndex.shape = circleShape;

        body.createFixture(fdefGroupIndex);
        return body;
    }

    /**
     * 把物理文件的的需要的数据赋值进去
     *
     * @param world        Box2d 世界
     * @param type         Box2d 类型
     * @param scale        综合比例
     * @param density      密度值
     * @param name         物理包文件
     * @param fixtureName  物理包实体名
     * @param categoryBits Categorybits 值
     * @param maskBits     Maskbits 值
     * @param isSensor     需要无冲击实体
     * @return 具有所需内容的Box2d文件
     */
    public static Body createPhysicsFiltered(World world, BodyDef.BodyType type, float scale, float density, FileHandle name, String fixtureName,
                                             short categoryBits, short maskBits, boolean isSensor) {
        BodyEditorLoader loader = new BodyEditorLoader(name);

        def.type = type;
        Body body = world.createBody(def);

        fdef.density = density;
        fdef.isSensor = isSensor;
        fdef.restitution = 0;
        fdef.friction = 0;
        fdef.filter.categoryBits = categoryBits;
        fdef.filter.maskBits = maskBits;

        // The same scale applies to both axes of the loaded outline.
        loader.attachFixture(body, fixtureName, fdef, scale);
        return body;
    }

    /**
     * 返回具有设置属性的多边形
     *
     * @param vertices     多边形形状的顶点
     * @param density      密度值
     * @param categoryBits Categorybits 值
     * @param maskBits     Maskbits 值
     * @return 具有属性的多边形
     */
    public static Body createPolygon(World world, BodyDef.BodyType type, Vector2[] vertices, float density,
                                     short categoryBits, short maskBits) {
        def.type = type;
        Body body = world.createBody(def);

        // A Box2D polygon needs a convex outline of 3 to 8 vertices.
        poly.set(vertices);

        fdef.density = density;
        fdef.isSensor = false;
        fdef.restitution = 0;
        fdef.friction = 0;
        fdef.filter.categoryBits = categoryBits;
        fdef.filter.maskBits = maskBits;
        fdef.shape = poly;

        body.createFixture(fdef);
        return body;
    }
}
