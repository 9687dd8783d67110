/*
 * Holds a task list whose entries extend CommonTaskListBean.TaskBean and add nothing, so each
 * entry has exactly that type's members.
 */
package com.jalnono.hxt.bean;

import com.jalnono.hxt.adapter.bean.CommonTaskListBean;
import java.util.List;

public class SepecialTaskBean {

    private List<TaskBean> task;

    public List<TaskBean> getTask() {
        return task;
    }

    public static class TaskBean extends CommonTaskListBean.TaskBean {
    }
}
