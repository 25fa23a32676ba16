/*
 * Plain holder for a category's id and name. Both are reference types, so either may be null, and
 * the setters let them change after construction.
 */
package com.ralviza.countdown.mvp.model.entity;

/**
 * 事项类别（标签），一行一个，存于 CLASS_ENTITY 表
 */
public class ClassEntity {

    private Long id;
    private String name;

    public ClassEntity(Long id, String name) {
        this.id = id;
        this.name = name;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
