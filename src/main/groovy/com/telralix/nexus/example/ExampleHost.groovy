/*
 * Does the host's part: loads the plug-in, lists its features, runs its migration steps and validates
 * a new data store's forms.
 */
package com.telralix.nexus.example

import javax.validation.Validator
import javax.validation.groups.Default

import com.telralix.nexus.datastore.internal.ext.DataStoreSourceXO
import com.telralix.nexus.datastore.internal.ext.DataStoreTypeXO
import com.telralix.nexus.datastore.internal.ext.DataStoreXO
import com.telralix.nexus.licensing.ext.NexusProfessionalFeature
import org.sonatype.nexus.datastore.api.DataStoreManager
import org.sonatype.nexus.repository.Format
import org.sonatype.nexus.scheduling.TaskScheduler
import org.sonatype.nexus.scheduling.UpgradeTaskScheduler
import org.sonatype.nexus.upgrade.datastore.RepeatableDatabaseMigrationStep
import org.sonatype.nexus.validation.group.Create
import org.springframework.context.annotation.AnnotationConfigApplicationContext
import org.springframework.validation.beanvalidation.LocalValidatorFactoryBean

/**
 * Drives the plug-in from the command line through a Spring context that createContext builds and
 * main reads back.
 */
class ExampleHost
{
  // Returns a refreshed, still-open context; the caller owns it and should close it.
  static AnnotationConfigApplicationContext createContext(List<String> formats, List<String> stores) {
    def context = new AnnotationConfigApplicationContext()
    // For 'npm' this registers a bean named 'format-npm' whose constructor receives 'npm'.
    formats.each { context.registerBean("format-$it", Format, it) }
    def dataStoreManager = new DataStoreManager()
    stores.each { dataStoreManager.add(it) }
    // Registered as a finished instance so Spring uses this pre-filled manager, not one it would
    // build itself.
    context.beanFactory.registerSingleton('dataStoreManager', dataStoreManager)
    context.register(TaskScheduler, UpgradeTaskScheduler, LocalValidatorFactoryBean)
    // Scanning must come before refresh so the plug-in's components are part of the context.
    context.scan('com.telralix.nexus')
    // Refresh creates the singletons and has to come last, after every registration.
    context.refresh()
    context
  }

  // Expects five arguments: comma-separated formats, comma-separated existing stores, then the new
  // store's name, type and source, e.g. 'npm,maven2 taken my_store jdbc local'.
  static void main(String[] args) {
    // withCloseable closes the context once the closure ends, even if it throws.
    createContext(args[0].split(',') as List, args[1].split(',') as List).withCloseable { context ->
      context.getBean(NexusProfessionalFeature).subFeatures.each {
        println "feature $it.id: $it.name, $it.shortName, $it.description"
      }
      // getBeansOfType yields a map of bean name to step; each step is run with a null argument.
      context.getBeansOfType(RepeatableDatabaseMigrationStep).each { name, step ->
        println "migration step $name: checksum $step.checksum"
        step.migrate(null)
      }
      // Read after the migration loop so it lists the tasks the steps queued.
      context.getBean(UpgradeTaskScheduler).queue.each { println "queued task: $it.typeId" }
      // Prints the object's properties without Groovy's 'class' entry, then one line per
      // violation.
      def validate = { Object xo, Class... groups ->
        println "$xo.class.simpleName ${xo.properties.findAll { it.key != 'class' }}"
        context.getBean(Validator).validate(xo, groups).each { println "  $it.propertyPath: $it.message" }
      }
      // Adding Create turns on the name-uniqueness check, which Default alone leaves off.
      validate(new DataStoreXO(name: args[2], type: args[3], source: args[4], attributes: [:]), Default, Create)
      // No groups given, so only the Default group is validated.
      validate(new DataStoreTypeXO(id: args[3], name: args[3]))
      validate(new DataStoreSourceXO(id: args[4], name: args[4]))
    }
  }
}
