package com.jalnono.hxt.mvp.model;

public class TaskHallFragmentModel extends BaseModel {
}
