/*
 * Models a project-creation response: code and msg plus data, whose project_details holds the
 * project's fields and an order reduced to its id and project id. Each constructor creates the
 * next object down, so data.project_details.order is non-null after construction. The inner
 * classes are non-static and are bound to their enclosing instances.
 */
package com.welvimex.www.Model_class.ProjectAdd;

public class Projectdata
{

    public String code;
    public String msg;
    public Project data;

    public Projectdata() {
        data = new Project();
    }

    public class Project {
        public ProjectDetail project_details;

        public Project() {
            project_details = new ProjectDetail();
        }

        public class ProjectDetail {
            public String id;
            public String i_business_id;
            public String v_name;
            public String v_location;
            public String t_description;
            public ProjectOrder order;

            public ProjectDetail() {
                order = new ProjectOrder();
            }

            public class ProjectOrder {
                public String id;
                public String i_project_id;
            }
        }

    }
}
